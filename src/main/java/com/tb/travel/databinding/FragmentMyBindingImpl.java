/*
 * Binds the my fragment's layout, which has no data variables. The LinearLayout root is found by
 * binding tag and kept privately, and the four named views are found by id into slots 1 to 4.
 * Binding passes only reset the dirty flags, so the image and the name are never written here.
 */
package com.tb.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot assignment: change-info row 1, image 2, name 3, story row 4.
        sViewsWithIds.put(R.id.ll_change_info, 1);
        sViewsWithIds.put(R.id.iv_head_pic, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_my_story, 4);
    }
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the image from slot 2 is passed before
        // the change-info row from slot 1.
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[4],
            (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 0x1 so the flags stay nonzero until executeBindings runs once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
