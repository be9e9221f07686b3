/*
 * Stand-in for the pattern view of the PatternLocker library (com.github.ihsg:PatternLocker), which
 * no package registry serves. A 3x3 grid of cells in the middle square of the view: a touch that
 * comes near a cell's centre adds it to the pattern once, a line joins the hit cells, and lifting
 * the finger reports the hit indexes (0-8, row by row) to the listener. updateStatus(boolean)
 * colours the finished pattern as a success (true, as the app's screens pass it) or a failure
 * (false); the pattern clears itself a moment later or when the next one starts.
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes reach only View; none of the library's styling attributes are read, so the
 * colours, the line width and the clear delay are fixed here rather than set from the layout.
 */
public class PatternLockerView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#BDBDBD");
    private static final int COLOR_HIT = Color.parseColor("#2F7BEA");
    private static final int COLOR_SUCCESS = Color.parseColor("#43A047");
    private static final int COLOR_ERROR = Color.parseColor("#E53935");
    private static final long CLEAR_DELAY_MS = 1000;

    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable clearTask = this::clearPattern;
    private OnPatternChangeListener listener;
    private int hitColor = COLOR_HIT;
    private float touchX = -1;
    private float touchY = -1;
    private boolean tracking;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the finished pattern as a success or a failure until it clears.
     */
    public void updateStatus(boolean isSuccess) {
        hitColor = isSuccess ? COLOR_SUCCESS : COLOR_ERROR;
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int index) {
        float side = cellSize() * 3;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2;
        return left + (index % 3 + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        float side = cellSize() * 3;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2;
        return top + (index / 3 + 0.5f) * cellSize();
    }

    private int cellAt(float x, float y) {
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void clearPattern() {
        removeCallbacks(clearTask);
        if (hitList.isEmpty()) {
            return;
        }
        hitList.clear();
        hitColor = COLOR_HIT;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                tracking = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    hit(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    hit(touchX, touchY);
                    tracking = false;
                    if (!hitList.isEmpty()) {
                        if (listener != null) {
                            listener.onComplete(this, new ArrayList<>(hitList));
                        }
                        postDelayed(clearTask, CLEAR_DELAY_MS);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void hit(float x, float y) {
        int cell = cellAt(x, y);
        if (cell >= 0 && !hitList.contains(cell)) {
            hitList.add(cell);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hitList));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        if (size <= 0) {
            return;
        }
        paint.setStrokeWidth(size / 12);
        paint.setColor(hitColor);
        for (int i = 1; i < hitList.size(); i++) {
            int from = hitList.get(i - 1);
            int to = hitList.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (tracking && !hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setColor(hit ? hitColor : COLOR_NORMAL);
            paint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), size / 4, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
    }
}
