/*
 * Stand-in for the maker's com.viterbi.common.base.BaseView (library not served anywhere): the
 * marker type of a screen that a presenter drives. No member of it is called.
 */
package com.viterbi.common.base;

public interface BaseView {
}
