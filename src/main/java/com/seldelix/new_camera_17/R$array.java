/*
 * Holds int IDs for two array resources, type byte 0x03.
 */
package com.seldelix.new_camera_17;

public final class R$array {
    public static final int filters = 0x7f030000;
    public static final int iel_filters = 0x7f030001;

    private R$array() {
    }
}
