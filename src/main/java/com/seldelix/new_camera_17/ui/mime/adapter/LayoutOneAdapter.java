/*
 * Shows each entity's resId image in a list and highlights exactly one row with a rounded
 * background drawable. The selection is a single position index that setSelectedPosition stores
 * before redrawing every row.
 */
package com.seldelix.new_camera_17.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_camera_17.entitys.LayoutOneEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class LayoutOneAdapter extends BaseRecylerAdapter<LayoutOneEntity>{
    /**
     * Starts at 0, so the first row is highlighted before any choice is made; the index is never
     * checked against the list size.
     */
    private int selectedPosition = 0;


    public LayoutOneAdapter(Context mContext, List<LayoutOneEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_layout, mDatas.get(position).getResId());
        if (selectedPosition == position) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_lan_r6);
        } else {
            // Clearing the background matters because holders are reused; without it, a recycled
            // row would keep the highlight.
            holder.getView(R.id.con_layout).setBackground(null);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every row, which removes the old highlight and draws the new one
        // in a single pass.
        notifyDataSetChanged();
    }
}
