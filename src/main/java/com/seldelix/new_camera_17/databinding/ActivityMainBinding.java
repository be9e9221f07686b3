/*
 * Binding of the home screen (layout/activity_main): the page holder and the three tab buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the home screen's page holder and three radio buttons as public final fields, set once in
 * the constructor; the layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    protected ActivityMainBinding(Object bindingComponent, View root, ViewPager2 mainPage,
            RadioButton rbOne, RadioButton rbTwo, RadioButton rbMy) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbMy = rbMy;
    }
}
