/*
 * Binds a single-TextView layout, whose root is the TextView itself, to a TravelUgcBean, showing
 * the user name and the comment joined by a colon and a space. setUgc and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears them under the lock
 * before building the text. The constructor maps its one slot and tags the root before
 * invalidating.
 */
package com.tb.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.BR;
import com.tb.travel.bean.TravelUgcBean;

public class LayoutTravelCommentItemBindingImpl extends LayoutTravelCommentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull private final TextView mboundView0;
    /**
     * Bit 0x1 records a new comment and 0x2 a full rebind. The starting value of -1 reads as
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutTravelCommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutTravelCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Direct assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 test.
        synchronized(this) {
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
        // Returns false for any variable this layout does not declare.
        if (BR.ugc != variableId) return false;
        setUgc((TravelUgcBean) variable);
        return true;
    }

    public void setUgc(@Nullable TravelUgcBean ugc) {
        this.mUgc = ugc;
        synchronized(this) {
            // OR keeps any queued full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ugc);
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
        TravelUgcBean ugc = mUgc;
        if ((dirtyFlags & 0x3L) != 0 && ugc != null) {
            // String concatenation turns a null part into the text null. For example, a user name
            // of "Ann" and a comment of "Nice" give "Ann: Nice". A null bean skips the write.
            this.mboundView0.setText(ugc.getUserName() + ": " + ugc.getTravelStoreComment());
        }
    }
}
