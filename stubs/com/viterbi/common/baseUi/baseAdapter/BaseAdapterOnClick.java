/*
 * Stand-in for the maker's com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick (library not
 * served anywhere): the callback for a click inside a list row or a row menu.
 */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
