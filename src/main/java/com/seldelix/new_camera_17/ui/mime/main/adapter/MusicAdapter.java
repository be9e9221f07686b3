/*
 * Renders MusicBean rows with the track name and artist. Taps on each row's seeMore icon are
 * reported through an optional MusicClickListener set after construction.
 */
package com.seldelix.new_camera_17.ui.mime.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.seldelix.new_camera_17.entitys.MusicBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<MusicBean> {
    private Context context;


    public MusicAdapter(Context context, List<MusicBean> mDatas, int mLayoutId ) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        MusicBean music = mDatas.get(position);

        holder.setText(R.id.music_name,mDatas.get(position).getName());
        // An artist equal to the literal <unknown> is replaced by placeholder text, and any other
        // value is shown as it is.
        if(mDatas.get(position).getArtist().equals("<unknown>")){
            holder.setText(R.id.music_gname,"暂无歌手");
        }else{
            holder.setText(R.id.music_gname,mDatas.get(position).getArtist());
        }


        ImageView more = holder.itemView.findViewById(R.id.seeMore);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set later still applies. The reported item is
                // the entry captured when this row was bound.
                if (null != mMusicClickListener) {
                    mMusicClickListener.onItemClick(v, music);
                }
            }
        });
    }


    public interface MusicClickListener {
        void onItemClick(View view, MusicBean item);
    }

    private MusicClickListener mMusicClickListener;

    public void setMusicClickListener(MusicClickListener mMusicClickListener) {
        this.mMusicClickListener = mMusicClickListener;
    }

}
