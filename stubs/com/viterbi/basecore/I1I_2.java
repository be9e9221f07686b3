/*
 * Plain stand-in for the maker's com.viterbi.basecore.I1I_2 (ad service, not served anywhere;
 * the names are the library's shortened ones). lIi丨I is the gate an ad may stand in front of
 * before an action; with no ad it calls straight back.
 */
package com.viterbi.basecore;

import android.app.Activity;

public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }
}
