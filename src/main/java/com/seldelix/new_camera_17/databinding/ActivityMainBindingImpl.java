/*
 * Binds layout/activity_main; the layout has no variables.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import con.juzxiung.nbsrqg.R;

/**
 * Finds the four home screen views by id and hands them to the parent constructor. There are no
 * variables, so a binding pass only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the page holder and the three buttons take slots 1 to 4 in field
        // order.
        sViewsWithIds.put(R.id.main_page, 1);
        sViewsWithIds.put(R.id.rb_one, 2);
        sViewsWithIds.put(R.id.rb_two, 3);
        sViewsWithIds.put(R.id.rb_my, 4);
    }

    /**
     * Set by invalidateAll and cleared by executeBindings; every access locks this.
     */
    private boolean mDirty;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, the root plus four views with ids; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must follow the slot numbers above, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (ViewPager2) bindings[1], (RadioButton) bindings[2],
                (RadioButton) bindings[3], (RadioButton) bindings[4]);
        // Clears the layout tag that mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout has none.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else needs binding; the views are used through the fields.
            mDirty = false;
        }
    }
}
