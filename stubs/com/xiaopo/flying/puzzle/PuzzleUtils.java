/*
 * Stand-in for the layout catalogue of the PuzzleView library (com.xiaopo.flying:puzzle), which no
 * package registry serves. For a photo count it builds the layouts of type 0 (strips: rows,
 * columns, one big piece on top of a row of small ones) and type 1 (grids: by rows, by columns,
 * one big piece beside a column of small ones); getPuzzleLayout(type, count, index) picks one.
 */
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    public static final int TYPE_STRIP = 0;
    public static final int TYPE_GRID = 1;

    private PuzzleUtils() {
    }

    /**
     * Every layout for the photo count, strips first, then grids.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = layoutsOf(TYPE_STRIP, pieceCount);
        layouts.addAll(layoutsOf(TYPE_GRID, pieceCount));
        return layouts;
    }

    /**
     * The layout at themeId among the layouts of this type for the photo count (the first one
     * when themeId is past the end).
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int themeId) {
        List<PuzzleLayout> layouts = layoutsOf(type, pieceCount);
        return layouts.get(themeId >= 0 && themeId < layouts.size() ? themeId : 0);
    }

    private static List<PuzzleLayout> layoutsOf(int type, int count) {
        int n = Math.max(1, count);
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (type == TYPE_STRIP) {
            layouts.add(grid(type, 0, n, 1, false));
            layouts.add(grid(type, 1, n, 1, true));
            if (n >= 3) {
                layouts.add(bigAndRest(type, 2, n, false));
            }
        } else {
            int c = (int) Math.ceil(Math.sqrt(n));
            layouts.add(grid(type, 0, n, c, false));
            layouts.add(grid(type, 1, n, c, true));
            if (n >= 3) {
                layouts.add(bigAndRest(type, 2, n, true));
            }
        }
        return layouts;
    }

    /**
     * n pieces in lines of perLine (the last line shares its length among what is left); lines
     * run across as rows, or down as columns when transposed.
     */
    private static PuzzleLayout grid(int type, int theme, int n, int perLine, boolean transposed) {
        PuzzleLayout layout = new PuzzleLayout(type, theme);
        int lines = (n + perLine - 1) / perLine;
        for (int line = 0; line < lines; line++) {
            int inLine = Math.min(perLine, n - line * perLine);
            for (int k = 0; k < inLine; k++) {
                float a0 = (float) k / inLine;
                float a1 = (float) (k + 1) / inLine;
                float b0 = (float) line / lines;
                float b1 = (float) (line + 1) / lines;
                if (transposed) {
                    layout.addArea(b0, a0, b1, a1);
                } else {
                    layout.addArea(a0, b0, a1, b1);
                }
            }
        }
        return layout;
    }

    /**
     * One piece over two thirds of the view, the other n - 1 sharing the last third: below it,
     * or beside it when sideways.
     */
    private static PuzzleLayout bigAndRest(int type, int theme, int n, boolean sideways) {
        PuzzleLayout layout = new PuzzleLayout(type, theme);
        float split = 2f / 3f;
        if (sideways) {
            layout.addArea(0, 0, split, 1);
        } else {
            layout.addArea(0, 0, 1, split);
        }
        int rest = n - 1;
        for (int k = 0; k < rest; k++) {
            float a0 = (float) k / rest;
            float a1 = (float) (k + 1) / rest;
            if (sideways) {
                layout.addArea(split, a0, 1, a1);
            } else {
                layout.addArea(a0, split, a1, 1);
            }
        }
        return layout;
    }
}
