/*
 * Lists the device's music and plays it inside this screen with one shared MediaPlayer, supporting
 * play/pause, previous, next and automatic advance. currentMusicIndex tracks the playing entry in
 * musics, with -1 meaning nothing has been started yet. Item taps, the arrow buttons and the
 * completion listener all update it and then call playMusic. initView must run before bindEvent,
 * because bindEvent uses the player and adapter that initView creates.
 */
package com.seldelix.new_camera_17.ui.mime.main.music;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_camera_17.databinding.ActivityMusicListPlayBinding;
import com.seldelix.new_camera_17.entitys.MusicBean;
import com.seldelix.new_camera_17.ui.mime.main.adapter.MusicAdapter;
import com.seldelix.new_camera_17.utils.FileManager;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

import java.io.IOException;
import java.util.List;

public class MusicListPlayActivity extends BaseActivity<ActivityMusicListPlayBinding, BasePresenter> {

    private MusicAdapter musicAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * Holds -1 until a track is first started. The play button uses that value to choose between
     * starting item 0 and toggling pause.
     */
    private int currentMusicIndex = -1;
    private List<MusicBean> musics;

    private void playMusic(MusicBean musicBean) {
        String musicPath = musicBean.getPath();
        // stop() then reset() returns the player to its idle state, which setDataSource requires
        // before a new path can be loaded.
        if (mediaPlayer != null) {
            // 停止当前播放的音乐
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Only IOException is caught. A path that cannot be opened leaves the title already
        // updated but nothing playing and the play icon unchanged, and a toast says so.
        try {
            binding.palyMusicName.setText(musicBean.getName());
            // 设置新的音乐路径
            mediaPlayer.setDataSource(musicPath);
            mediaPlayer.prepare();
            mediaPlayer.start();

            binding.playMusic.setImageResource(R.mipmap.aa_pause);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法播放该音乐");
        }
    }

    private void playNextMusic() {
        if (musics.isEmpty()) {
            return;
        }
        // Wraps around: with 3 tracks, index 2 goes back to 0, and the initial -1 advances to 0.
        if (currentMusicIndex < musics.size() - 1) {
            currentMusicIndex++;
        } else {
            currentMusicIndex = 0;
        }
        playMusic(musics.get(currentMusicIndex));
    }

    private void playPreviousMusic() {
        if (musics.isEmpty()) {
            return;
        }
        // Wraps backwards: index 0 jumps to the last entry, so with 3 tracks it becomes 2. The
        // initial -1 also lands on 2.
        if (currentMusicIndex > 0) {
            currentMusicIndex--;
        } else {
            currentMusicIndex = musics.size() - 1;
        }
        playMusic(musics.get(currentMusicIndex));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Storing the tapped position makes previous, next and auto-advance continue from
                // the item the user chose.
                currentMusicIndex = position;
                playMusic((MusicBean) item);
            }
        });
        // 监听音乐播放完成事件
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播放下一首音乐
                playNextMusic();
            }
        });
    }

    @Override
    public void initView() {
        mediaPlayer = new MediaPlayer();
        binding.include6.setTitleStr("音乐列表");
        musics = FileManager.getInstance(mContext).getMusics();
        if (musics.size() <= 0) {
            ToastUtils.showShort("设备暂无音乐数据");
        }
        musicAdapter = new MusicAdapter(mContext, musics, R.layout.rec_item_music);
        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.musicRec.setAdapter(musicAdapter);
        CoreManager.getInstance().attachActivity(this);
    }

    public boolean isPlaying() {
        // 判断MediaPlayer是否正在播放音乐
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ic_syq:
                playPreviousMusic();
                break;
            case R.id.ic_xyq:
                playNextMusic();
                break;
            case R.id.play_music:
                // The first press with no track chosen starts the first entry. An empty list
                // leaves the button doing nothing.
                if (currentMusicIndex == -1) {
                    if (musics.isEmpty()) {
                        break;
                    }
                    playMusic(musics.get(0));
                    currentMusicIndex = 0;
                } else {
                    if (isPlaying()) {
                        binding.playMusic.setImageResource(R.mipmap.aa_play);
                        mediaPlayer.pause();
                    } else {
                        binding.playMusic.setImageResource(R.mipmap.aa_pause);
                        mediaPlayer.start();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_list_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // 停止当前播放的音乐
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
