/*
 * Binding of the unlock screen (layout/activity_again): pattern view and ad container.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternLockerView;

/**
 * Abstract view holder for the unlock layout. Its implementation passes in the pattern view and ad
 * container. Because this layout includes nothing, no child binding is registered.
 * mOnClickListener waits here until the back button is bound.
 */
public abstract class ActivityAgainBinding extends ViewDataBinding {
    public final PatternLockerView patternLockView;
    public final FrameLayout container;
    protected View.OnClickListener mOnClickListener;

    protected ActivityAgainBinding(Object bindingComponent, View root,
            PatternLockerView patternLockView, FrameLayout container) {
        // Zero observed local fields, so onFieldChange in the implementation has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.patternLockView = patternLockView;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
