/*
 * Stand-in for the maker's com.viterbi.basecore.ShowMode (ad service, not served anywhere): when
 * CoreManager is asked to show content.
 */
package com.viterbi.basecore;

public enum ShowMode {
    ON_RESUME
}
