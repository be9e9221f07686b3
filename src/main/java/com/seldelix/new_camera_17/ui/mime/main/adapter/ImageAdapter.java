/*
 * Renders ImageEntity rows with a name and an image that Glide loads from the entry's path. Taps
 * on each row's seeMore icon are reported through an optional ImageClickListener set after
 * construction.
 */
package com.seldelix.new_camera_17.ui.mime.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_camera_17.entitys.ImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;


    public ImageAdapter(Context context, List<ImageEntity> mDatas, int mLayoutId ) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Captured for the click handler below, so a tap reports the entry bound to this row
        // rather than looking it up later by position.
        ImageEntity item = mDatas.get(position);

        holder.setText(R.id.image_text,mDatas.get(position).getName());
        Glide.with(context).load(mDatas.get(position).getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(holder.getImageView(R.id.image_img));

        ImageView more = holder.itemView.findViewById(R.id.seeMore);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks; with none set, taps do nothing.
                if (null != mImageClickListener) {
                    mImageClickListener.onItemClick(v, item);
                }
            }
        });
    }


    public interface ImageClickListener {
        void onItemClick(View view, ImageEntity item);
    }

    private ImageClickListener mImageClickListener;

    public void setImageClickListener(ImageClickListener mImageClickListener) {
        this.mImageClickListener = mImageClickListener;
    }

}
