/*
 * Stand-in for the listener of the PatternLocker library (com.github.ihsg:PatternLocker), which no
 * package registry serves. Holds the four callbacks under the names the app's screens implement:
 * I1I when a pattern starts, I丨L each time a cell joins it, IL1Iii when the finger lifts with the
 * hit cells (indexes 0-8, row by row), ILil when the pattern is cleared from the view.
 */
package com.github.ihsg.patternlocker;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPatternChangeListener {
    void I1I(@NonNull PatternLockerView view);

    void I丨L(@NonNull PatternLockerView view, @NonNull List<Integer> hitIndexList);

    void IL1Iii(@NonNull PatternLockerView view, @NonNull List<Integer> hitIndexList);

    void ILil(@NonNull PatternLockerView view);
}
