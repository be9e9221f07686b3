/*
 * Stand-in for the maker's com.viterbi.basecore.PageType (ad service, not served anywhere): the
 * page a screen reports to CoreManager.
 */
package com.viterbi.basecore;

public enum PageType {
    MINE
}
