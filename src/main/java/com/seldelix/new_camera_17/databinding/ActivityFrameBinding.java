/*
 * Binding of the frame screen (layout/activity_frame): title bar, the photo with the frame over
 * it, and the frame list.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.MixtureAvatarView;

/**
 * Abstract view holder for the frame layout. Its implementation passes the title binding, the
 * container, the photo view, the frame overlay image and the frame list, in slot order 1 to 5. The
 * no-frame button has no field here. It only receives mOnClickListener when bindings run.
 */
public abstract class ActivityFrameBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final ConstraintLayout conOne;
    public final MixtureAvatarView imgPic;
    public final ImageView image;
    public final RecyclerView recycler;
    protected View.OnClickListener mOnClickListener;

    protected ActivityFrameBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, ConstraintLayout conOne,
            MixtureAvatarView imgPic, ImageView image, RecyclerView recycler) {
        // Zero observed local fields, so no observable value triggers a rebind.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Registers the title binding as a child, so rebinds of this binding can include it.
        setContainedBinding(includeTitle);
        this.conOne = conOne;
        this.imgPic = imgPic;
        this.image = image;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
