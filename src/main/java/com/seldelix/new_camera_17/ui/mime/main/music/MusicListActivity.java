/*
 * Shows every music entry that FileManager reports in a vertical list and opens MusicPlayActivity
 * for the tapped entry. initView loads the list and builds the adapter. bindEvent then attaches
 * the back-button and item-click handlers, so it depends on the adapter that initView created.
 */
package com.seldelix.new_camera_17.ui.mime.main.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_camera_17.databinding.ActivityMusicListBinding;
import com.seldelix.new_camera_17.entitys.MusicBean;
import com.seldelix.new_camera_17.ui.mime.main.adapter.MusicAdapter;
import com.seldelix.new_camera_17.utils.FileManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class MusicListActivity extends BaseActivity<ActivityMusicListBinding, BasePresenter> {

    private List<MusicBean> musics;
    private MusicAdapter musicAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // musicAdapter is only assigned in initView, so initView must already have run or this
        // call throws a NullPointerException.
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicBean musicBean = (MusicBean) item;
                Intent intent = new Intent(MusicListActivity.this, MusicPlayActivity.class);
                // These extra keys must match the ones MusicPlayActivity.initView reads. A
                // mismatched key there yields null, or the default 0 for the duration.
                intent.putExtra("path", musicBean.getPath());
                intent.putExtra("duration", musicBean.getDuration());
                intent.putExtra("music_name", musicBean.getName());
                intent.putExtra("music_gname", musicBean.getArtist());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("音乐列表");
        musics = FileManager.getInstance(mContext).getMusics();
        // An empty list only passes a message to ToastUtils. The adapter is still built with the
        // empty list, so the screen stays open and shows no rows.
        if (musics.size() <= 0) {
            ToastUtils.showShort("设备暂无音乐数据");
        }
        musicAdapter = new MusicAdapter(mContext, musics, R.layout.rec_item_music);
        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.musicRec.setAdapter(musicAdapter);
    }

    @Override
    public void onClickCallback(View v){
        if(v.getId() == R.id.ic_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_list);
    }
}
