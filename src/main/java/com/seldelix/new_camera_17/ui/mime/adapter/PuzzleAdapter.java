/*
 * The list of collage layouts for the photo count: one small drawing of each layout's areas. A tap
 * reports the layout's type and its index within that type, the two values
 * PuzzleUtils.getPuzzleLayout takes to find it again.
 */
package com.seldelix.new_camera_17.ui.mime.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own list of layouts, filled by refreshData. Each row is a square LayoutView that draws
 * one layout, and a tap reports that layout's type and theme.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.ViewHolder> {
    /**
     * Owned by the adapter; refreshData copies the given items in, so later changes to the
     * caller's list do not reach it.
     */
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces every item and redraws the whole list; an empty list leaves no rows.
     */
    public void refreshData(List<PuzzleLayout> list) {
        layouts.clear();
        layouts.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutView view = new LayoutView(parent.getContext());
        // A square side of 64 dp in pixels: with density 3 it is 192 px, and with 2.625 it rounds
        // 168.0 to 168.
        int size = Math.round(parent.getResources().getDisplayMetrics().density * 64);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // An eighth of the side on every edge, for example 192 / 8 = 24 px, so each cell takes 240
        // px.
        int margin = size / 8;
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // Reads the position at tap time, not at creation, because the holder is reused for
            // other rows.
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION appears when the row has been removed or the data changed before layout,
            // so the tap is ignored rather than indexing a stale slot.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                PuzzleLayout layout = layouts.get(position);
                // getTheme is the layout's index within its type, which goes with the type to find
                // the layout again.
                onItemClickListener.onItemClick(layout.getType(), layout.getTheme());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((LayoutView) holder.itemView).setPuzzleLayout(layouts.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the copied list.
        return layouts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Draws the areas of one layout as grey blocks on white.
     */
    static class LayoutView extends View {
        /**
         * Shared by every area of one view; its colour is set to grey at each draw.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private PuzzleLayout puzzleLayout;

        LayoutView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
        }

        void setPuzzleLayout(PuzzleLayout puzzleLayout) {
            this.puzzleLayout = puzzleLayout;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until a layout is bound, which leaves only the white background.
            if (puzzleLayout == null) {
                return;
            }
            // A 2 dp inset for each area: with density 3 that is 6 px per side, so two touching
            // areas are drawn 12 px apart.
            float gap = getResources().getDisplayMetrics().density * 2;
            RectF bounds = new RectF(0, 0, getWidth(), getHeight());
            paint.setColor(Color.GRAY);
            // Draws each area in turn, so a layout with n areas draws n rectangles.
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                // The layout maps area i into the view's full bounds, so the drawing scales with
                // the cell size.
                RectF area = puzzleLayout.getArea(i, bounds);
                // Shrinks the returned rectangle in place on every side before drawing.
                area.inset(gap, gap);
                canvas.drawRect(area, paint);
            }
        }
    }
}
