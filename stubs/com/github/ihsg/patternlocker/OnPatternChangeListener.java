/*
 * Stand-in for the listener of the PatternLocker library (com.github.ihsg:PatternLocker), which no
 * package registry serves. Holds the library's four callbacks: onStart when a pattern starts,
 * onChange each time a cell joins it, onComplete when the finger lifts with the hit cells (indexes
 * 0-8, row by row), onClear when the pattern is cleared from the view.
 */
package com.github.ihsg.patternlocker;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(@NonNull PatternLockerView view);

    void onChange(@NonNull PatternLockerView view, @NonNull List<Integer> hitIndexList);

    void onComplete(@NonNull PatternLockerView view, @NonNull List<Integer> hitIndexList);

    void onClear(@NonNull PatternLockerView view);
}
