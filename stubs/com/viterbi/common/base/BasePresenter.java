/*
 * Stand-in for the maker's com.viterbi.common.base.BasePresenter (library not served anywhere):
 * the marker type of a screen's presenter. No member of it is called.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
