/*
 * Wraps an inflated video-effect list item whose root is a FrameLayout, and keeps direct
 * references to its image and text children. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent afterwards, and then hand off to bind. bind looks up each
 * required child by id. If any child is missing, it throws a NullPointerException that names the
 * resource rather than returning a partial binding.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import con.juzxiung.nbsrqg.R;

/**
 * Use this class to access controls from your layout xml files
 */
public final class VeItemVideoEffectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Same object as rootView, because bind casts the root view to fill both fields.
     */
    @NonNull
    public final FrameLayout itemVideoEffect;

    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;


    private VeItemVideoEffectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemVideoEffect,
            @NonNull ImageView iv,@NonNull TextView tv ) {
        this.rootView = rootView;
        this.itemVideoEffect = itemVideoEffect;

        this.iv  = iv;
        this.tv = tv;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VeItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no parent layout params are applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VeItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand below; attachToParent true requires
        // a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ve_item_video_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VeItemVideoEffectBinding bind(@NonNull View rootView) {
        // The root must itself be a FrameLayout; any other root type throws ClassCastException
        // before the child lookups run.
        FrameLayout itemVideoEffect = (FrameLayout) rootView;
        int id;
        // Each failed lookup records its id and breaks out to the single throw, so only a complete
        // set of views reaches the constructor.
        missingId: {
            ImageView iv = rootView.findViewById(R.id.iv);
            if (iv == null) {
                id = R.id.iv;
                break missingId;
            }
            TextView  tv = rootView.findViewById(R.id.tv);
            if (tv == null){
                id = R.id.tv;
                break missingId;
            }

            return new VeItemVideoEffectBinding((FrameLayout) rootView, itemVideoEffect,
                    iv,tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
