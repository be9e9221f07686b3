/*
 * Renders VideoBean rows with a name and a thumbnail that Glide loads from the entry's path. Taps
 * on each row's more icon are reported through an optional VideoClickListener.
 */
package com.seldelix.new_camera_17.ui.mime.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_camera_17.entitys.VideoBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoBean> {
    private Context context;


    public VideoAdapter(Context context, List<VideoBean> mDatas, int mLayoutId ) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        VideoBean video = mDatas.get(position);

        holder.setText(R.id.videoName,mDatas.get(position).getName());
        // Glide gets the file path directly and caches both source and transformed data on disk,
        // so rebinding the same path can be served from that cache.
        Glide.with(context).load(mDatas.get(position).getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(holder.getImageView(R.id.videoImg));

        ImageView more = holder.itemView.findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one set after binding still applies.
                // Taps with no listener are ignored, and the reported item is the one captured at
                // bind time.
                if (null != mVideoClickListener) {
                    mVideoClickListener.onItemClick(v, video);
                }
            }
        });
    }


    public interface VideoClickListener {
        void onItemClick(View view, VideoBean item);
    }

    private VideoClickListener mVideoClickListener;

    public void setVideoClickListener(VideoClickListener mVideoClickListener) {
        this.mVideoClickListener = mVideoClickListener;
    }

}
