/*
 * Gates entry to PrivateActivity behind the pattern saved under the "pwd" preference, and locks
 * the screen after repeated failures. initView restores the failed-attempt count and lock
 * timestamp from SPutils before any input, then either clears an expired lock or closes the
 * screen. Each completed pattern in the listener is compared with the stored string. A match
 * resets the count and the lock; a miss increments and persists the count and calls lockPage on
 * the eighth failure. Because both values are kept in preferences, the lock still applies after
 * leaving and reopening the screen.
 */
package com.seldelix.new_camera_17.ui.mime.main.image.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.seldelix.new_camera_17.databinding.ActivityAgainBinding;
import com.seldelix.new_camera_17.utils.SPutils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AgainActivity extends BaseActivity<ActivityAgainBinding, BasePresenter> {
    /**
     * Failures allowed before locking; after 3 misses the toast reports 8 - 3 = 5 tries left.
     */
    private static final int MAX_ERROR_COUNT = 8;
    /**
     * Two hours, 7,200,000 ms, counted from the timestamp lockPage stores.
     */
    private static final long LOCK_DURATION = TimeUnit.HOURS.toMillis(2);
    private int errorCount = 0;
    /**
     * Assigned in initView from SPutils with a default of 0 before it is read.
     */
    private Long lockTime;

    /**
     * A lockTime of 0, the default when none is stored, gives a difference far above two hours, so
     * a saved count of 8 without a timestamp is reset on entry.
     */
    private boolean isLockDurationExpired(long lockTime) {
        long currentTime = System.currentTimeMillis();
        return currentTime - lockTime >= LOCK_DURATION;
    }

    private boolean isLocked() {
        return errorCount >= MAX_ERROR_COUNT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_again);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(@NonNull PatternLockerView patternLockerView) {
            }

            @Override
            public void onClear(@NonNull PatternLockerView patternLockerView) {
            }

            @Override
            public void onComplete(@NonNull PatternLockerView patternLockerView, @NonNull List<Integer> list) {
                String code = SPutils.getString("pwd", "");
                // The stored value is the list's string form as written by EncryptActivity through
                // String.valueOf, which calls the same toString, so both sides produce matching
                // text for the same point sequence.
                if (code.equals(list.toString())) {
                    ToastUtils.showShort("密码正确");
                    // Success clears both persisted lock values before navigating, so the next
                    // visit starts with all eight tries.
                    errorCount = 0;
                    SPutils.putInt("error_count", errorCount);
                    SPutils.clearLockTime();
                    skipAct(PrivateActivity.class);
                    finish();
                } else {
                    errorCount++;
                    SPutils.putInt("error_count", errorCount);
                    // Checked on the incremented value, so the eighth miss locks the screen
                    // instead of showing a toast with 0 tries left.
                    if (errorCount >= MAX_ERROR_COUNT) {
                        lockPage();
                    } else {
                        ToastUtils.showShort("密码错误, 还可以尝试 " + (MAX_ERROR_COUNT - errorCount) + " 次");
                    }
                }
            }

            @Override
            public void onChange(@NonNull PatternLockerView patternLockerView, @NonNull List<Integer> list) {
            }
        });
    }

    @Override
    public void initView() {
        // Restored before the lock check so failures carry over between visits.
        errorCount = SPutils.getInt("error_count", 0);
        lockTime = SPutils.getLong("lock_time", 0L);
        boolean isLocked = isLocked();
        boolean isLockExpired = isLockDurationExpired(lockTime);
        if (isLocked) {
            if (isLockExpired) {
                SPutils.putInt("error_count", 0);
                errorCount = 0;
                SPutils.clearLockTime();
                ToastUtils.showShort("锁定时间已过，可以重新尝试");
            } else {
                // Still within two hours, so the screen closes at once.
                ToastUtils.showShort("当前功能已锁定，请稍后再试");
                finish();
            }
        }
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    private void lockPage() {
        long lockTime = System.currentTimeMillis();
        SPutils.putLong("lock_time", lockTime);
        // Writes the cap rather than errorCount; the two are equal here, since this runs only once
        // the count reaches 8.
        SPutils.putInt("error_count", MAX_ERROR_COUNT);
        ToastUtils.showShort("当前功能已锁定，请稍后再试");
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
