/*
 * Data-binding adapters that let a layout size a TextView's left or right compound drawable in dp.
 * Each pair of attributes must both be set for its adapter to run. Each adapter converts the two
 * values to pixels, sets them as the bounds of the drawable already present, then reapplies all
 * four drawables.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public  class DrawableBindings {
    @BindingAdapter({"drawableL_w","drawableL_h"})
    public static void setDrawableLeft(TextView textView, int width,int height) {
        int width1 = ConvertUtils.dp2px(width);
        int height1 = ConvertUtils.dp2px(height);
        // getCompoundDrawables returns left, top, right and bottom. Index 0 is the left one, and
        // index 2 in setDrawableRight is the right one.
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[0].setBounds(0, 0,width1,height1);

        // setCompoundDrawables uses the bounds just set rather than the intrinsic size. For
        // example, width 24 on a screen with density 2 gives 48 px.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter({"drawableR_w","drawableR_h"})
    public static void setDrawableRight(TextView textView, int width,int height) {
        int width1 = ConvertUtils.dp2px(width);
        int height1 = ConvertUtils.dp2px(height);
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[2].setBounds(0, 0,width1,height1);

        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
