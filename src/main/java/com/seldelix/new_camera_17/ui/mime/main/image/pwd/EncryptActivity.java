/*
 * Records a new unlock pattern in two passes and marks it as set. The setupStep field chooses the
 * step: a first pattern of four or more points is written to the "pwd" preference at once, and a
 * second entry must equal that stored string. On a match the "again" preference is set to true and
 * the screen closes; AgainActivity later reads "pwd" for its checks.
 */
package com.seldelix.new_camera_17.ui.mime.main.image.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.seldelix.new_camera_17.databinding.ActivityEncryptBinding;
import com.seldelix.new_camera_17.utils.SPutils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class EncryptActivity extends BaseActivity<ActivityEncryptBinding, BasePresenter> {
    /**
     * Setup step: 1 means the first pattern is awaited, 2 means the confirmation is awaited.
     */
    private int setupStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_encrypt);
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
                // Tested before the step, so a short pattern is refused in either step and leaves
                // setupStep unchanged.
                if (list.size() < 4) {
                    ToastUtils.showShort("起码需要连接4个点");
                } else if (setupStep == 1) {
                    // Saved before confirmation, so "pwd" already holds the first pattern if the
                    // user leaves during step 2.
                    SPutils.putString("pwd", String.valueOf(list));
                    binding.text2.setText("在设置一次密码");
                    setupStep = 2;
                } else if (setupStep == 2) {
                    String code =  SPutils.getString("pwd", "");
                    if (code.equals(String.valueOf(list))) {
                        ToastUtils.showShort("密码设置成功");
                        binding.patternLockView.updateStatus(true);
                        SPutils.putBoolean("again",true);
                        finish();
                    }else {
                        ToastUtils.showShort("密码错误");
                        binding.patternLockView.updateStatus(false);
                        // Stays at step 2: each later pattern is compared with the first one,
                        // which cannot be entered again without reopening the screen.
                        setupStep = 2;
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
        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back){
            finish();
        }
    }
}
