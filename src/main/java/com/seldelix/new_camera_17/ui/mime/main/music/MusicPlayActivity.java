/*
 * Plays a single audio file whose path, names and duration arrive as Intent extras, with a
 * play/pause button and a seek bar. initView prepares and starts the MediaPlayer at once, then
 * starts a one-second RxJava timer that moves the seek bar and the elapsed-time text on the main
 * thread. bindEvent lets a finished drag on the seek bar move playback. onDestroy disposes the
 * timer before stopping the player.
 */
package com.seldelix.new_camera_17.ui.mime.main.music;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.seldelix.new_camera_17.databinding.ActivityMusicPlayBinding;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtils;

import con.juzxiung.nbsrqg.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MusicPlayActivity extends BaseActivity<ActivityMusicPlayBinding, BasePresenter> {

    public MediaPlayer mediaPlayer;
    /**
     * Holds the timer subscription. It is checked for null so startProgressTimer starts at most
     * one timer, and it is disposed in onDestroy.
     */
    Disposable progressTimer = null;

    private void startProgressTimer() {
        if (progressTimer == null) {
            // Ticks are produced on the io scheduler but handled on the main thread, which the
            // view updates below need.
            progressTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (mediaPlayer != null) {
                                if (isPlaying()) {
                                    LogUtils.log("-------------------", "定时器" + mediaPlayer.getCurrentPosition());
                                    // Progress is fed raw MediaPlayer positions in milliseconds,
                                    // so the seek bar max set in initView must use the same unit.
                                    // For a 180000 ms track, position 60000 puts the thumb at one
                                    // third.
                                    binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(mediaPlayer.getCurrentPosition()));
                                }
                                // Exact equality with getDuration marks the end of the track. The
                                // UI then resets to 00:00 and shows the play icon, while the
                                // player itself is left as it is.
                                if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                                    binding.seekBar.setProgress(0);
                                    binding.tvCurrentTotal.setText("00:00");
                                    binding.ivPlay.setImageResource(R.mipmap.aa_play);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends, so the player is not moved on every
                // intermediate progress change. The progress value is in the same milliseconds as
                // the player's position.
                int seekTo = seekBar.getProgress();
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekTo);
                }
            }
        });
    }

    @Override
    public void initView() {
        mediaPlayer = new MediaPlayer();
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        // A missing duration extra falls back to 0. This value only feeds the total-time label,
        // while the seek bar range comes from the file at path.
        long duration = intent.getLongExtra("duration", 0);
        String music_gname = intent.getStringExtra("music_gname");
        String music_name = intent.getStringExtra("music_name");
        binding.gname.setText(music_gname);
        binding.name.setText(music_name);
        String durationText = VTBStringUtils.durationToString(duration);

        int duration2 = VTBStringUtils.getLocalVideoDuration(path);
        binding.seekBar.setMax(duration2);
        binding.tvDurationTotal.setText(durationText);
        // Only IOException is caught, so an unreadable path leaves nothing playing, but the timer
        // is still started below.
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startProgressTimer();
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
            case R.id.iv_play:
                // Pause and resume follow the player's live state rather than a stored flag, so
                // the icon matches whatever isPlaying reports at the moment of the click.
                if (isPlaying()) {
                    binding.ivPlay.setImageResource(R.mipmap.aa_play);
                    mediaPlayer.pause();
                } else {
                    binding.ivPlay.setImageResource(R.mipmap.aa_pause);
                    mediaPlayer.start();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.dispose();
        }
        if (mediaPlayer != null) {
            // 停止当前播放的音乐
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
