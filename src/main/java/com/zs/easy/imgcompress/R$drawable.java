/*
 * Holds one static int constant in a class that cannot be instantiated.
 */
package com.zs.easy.imgcompress;

public final class R$drawable {
  public static final int qulati = 0x7f08047d;

  /**
   * A private constructor blocks instantiation, so only the constant is used.
   */
  private R$drawable() {}
}
