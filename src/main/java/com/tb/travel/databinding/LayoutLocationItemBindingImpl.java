/*
 * Binds a root LinearLayout and two TextViews to a LocationBean, putting its title in the first
 * and its address in the second. setLocation and invalidateAll set bits in mDirtyFlags and request
 * a rebind. The base class later calls executeBindings, which takes and clears the flags under the
 * object's lock before writing the texts. The constructor maps the three views, clears their
 * binding tags and tags the root, and only then invalidates, so the first pass finds every view in
 * place.
 */
package com.tb.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.BR;
import com.tb.travel.bean.LocationBean;

public class LayoutLocationItemBindingImpl extends LayoutLocationItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;
    @NonNull private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new location and bit 0x2 a full rebind. The starting value of -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutLocationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which discards a pending 0x1; this is harmless because 0x2
            // on its own satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, leaving the value unapplied.
        if (BR.location != variableId) return false;
        setLocation((LocationBean) variable);
        return true;
    }

    public void setLocation(@Nullable LocationBean location) {
        this.mLocation = location;
        synchronized(this) {
            // OR so that a queued full rebind (0x2) survives alongside the new-value bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationBean location = mLocation;
        // The texts are written when either bit is set, for example flags 0x1 & 0x3 = 1. With a
        // null location nothing is written, and the old texts remain.
        if ((dirtyFlags & 0x3L) != 0 && location != null) {
            this.mboundView1.setText(location.getTitle());
            this.mboundView2.setText(location.getAddress());
        }
    }
}
