/*
 * Binding of the pattern setting screen (layout/activity_encrypt): prompt text and pattern view.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternLockerView;

/**
 * Abstract view holder for the pattern setting layout. Its implementation supplies the prompt text
 * and pattern view. The back button is not a field here. mOnClickListener waits until bindings set
 * it on that button.
 */
public abstract class ActivityEncryptBinding extends ViewDataBinding {
    public final TextView text2;
    public final PatternLockerView patternLockView;
    protected View.OnClickListener mOnClickListener;

    protected ActivityEncryptBinding(Object bindingComponent, View root,
            TextView text2, PatternLockerView patternLockView) {
        // Zero observed local fields: nothing here is watched, so only explicit setters cause
        // rebinds.
        super(bindingComponent, root, 0);
        this.text2 = text2;
        this.patternLockView = patternLockView;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
