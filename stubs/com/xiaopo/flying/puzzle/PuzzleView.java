/*
 * Stand-in for the puzzle view of the PuzzleView library (com.xiaopo.flying:puzzle), which no
 * package registry serves. It splits itself into the areas of the current layout, draws the added
 * bitmaps into them in order (each cropped to fill its area) and lets a tap select a piece: the
 * listener hears the piece and its position, or onPieceUnSelected when the tap is outside every
 * piece. Setting a layout removes the pieces, so the caller adds them again.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout puzzleLayout;
    private OnPieceSelectedListener onPieceSelectedListener;
    private int selected = -1;
    private float downX;
    private float downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    /**
     * Places the bitmaps in the free areas of the layout, in order; bitmaps past the last area
     * are left out.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
                break;
            }
            pieces.add(new PuzzlePiece(bitmap));
        }
        invalidate();
    }

    private RectF areaOf(int index) {
        float gap = getResources().getDisplayMetrics().density * 2;
        RectF bounds = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        RectF area = puzzleLayout.getArea(index, bounds);
        area.inset(gap, gap);
        return area;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF area = areaOf(i);
            Bitmap bitmap = i < pieces.size() ? pieces.get(i).getBitmap() : null;
            if (bitmap == null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(area, paint);
            } else {
                canvas.drawBitmap(bitmap, cropOf(bitmap, area), area, paint);
            }
        }
        if (selected >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
            paint.setColor(Color.parseColor("#2F7BEA"));
            canvas.drawRect(areaOf(selected), paint);
        }
    }

    /**
     * The middle part of the bitmap with the area's proportions, so the picture fills the area
     * without being stretched.
     */
    private static Rect cropOf(Bitmap bitmap, RectF area) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (area.width() <= 0 || area.height() <= 0) {
            return new Rect(0, 0, w, h);
        }
        float ratio = area.width() / area.height();
        if ((float) w / h > ratio) {
            int cw = Math.round(h * ratio);
            return new Rect((w - cw) / 2, 0, (w + cw) / 2, h);
        }
        int ch = Math.round(w / ratio);
        return new Rect(0, (h - ch) / 2, w, (h + ch) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        int hit = -1;
        for (int i = 0; i < pieces.size(); i++) {
            if (areaOf(i).contains(x, y)) {
                hit = i;
                break;
            }
        }
        selected = hit;
        invalidate();
        if (onPieceSelectedListener == null) {
            return;
        }
        if (hit >= 0) {
            onPieceSelectedListener.onPieceSelected(pieces.get(hit), hit);
        } else {
            onPieceSelectedListener.onPieceUnSelected();
        }
    }
}
