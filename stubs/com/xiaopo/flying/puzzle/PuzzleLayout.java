/*
 * Stand-in for a layout of the PuzzleView library (com.xiaopo.flying:puzzle), which no package
 * registry serves. A layout is a list of rectangular areas given as fractions (0..1) of the view,
 * one per photo, plus the type (0 strips, 1 grids) and the index within that type that
 * PuzzleUtils.getPuzzleLayout takes to find it again.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayout {
    private final int type;
    private final int theme;
    private final List<RectF> areas = new ArrayList<>();

    PuzzleLayout(int type, int theme) {
        this.type = type;
        this.theme = theme;
    }

    void addArea(float left, float top, float right, float bottom) {
        areas.add(new RectF(left, top, right, bottom));
    }

    public int getType() {
        return type;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /**
     * The area of one piece scaled into the given bounds.
     */
    public RectF getArea(int index, RectF bounds) {
        RectF f = areas.get(index);
        return new RectF(bounds.left + f.left * bounds.width(), bounds.top + f.top * bounds.height(),
                bounds.left + f.right * bounds.width(), bounds.top + f.bottom * bounds.height());
    }
}
