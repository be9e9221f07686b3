/*
 * Shows frame images that Glide loads from Integer resource ids and highlights one selected row.
 * selectedIndex starts at 0, and convert compares each position against it to pick the marker and
 * text colour. setSelectedIndex only stores the value, so a caller must also refresh the affected
 * rows for the highlight to move.
 */
package com.seldelix.new_camera_17.ui.mime.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class FrameAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;

    private int selectedIndex = 0; // 用于跟踪选中项的索引

    public FrameAdapter(Context context, List<Integer> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId );
        // 初始化 selectedIndex 为第一个项目的索引
        selectedIndex = 0;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedImageView frameImgView = holder.itemView.findViewById(R.id.frameImg);
        View fenView = holder.itemView.findViewById(R.id.fen);
        TextView nameView = holder.itemView.findViewById(R.id.name);

        // Each Integer in mDatas is passed to Glide as the load model, and both source and
        // transformed data are kept in the disk cache.
        Glide.with(context).load(mDatas.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(frameImgView);
        if(getSelectedIndex() == position){
            fenView.setVisibility(View.VISIBLE);
            nameView.setTextColor(ContextCompat.getColor(context, R.color.lan));
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // share one layout.
            fenView.setVisibility(View.INVISIBLE);
            nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


        // Names are numbered from 1, so position 0 reads 相框1.
        holder.setText(R.id.name, "相框" + (position + 1));

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

}
