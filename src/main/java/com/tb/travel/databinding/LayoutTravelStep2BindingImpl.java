/*
 * Binds a travel step layout to a TravelStep, filling four TextViews with the step, time, travel
 * mode and travel description. ivStepImage occupies slot 5 and is found by id; it is handed to the
 * base class and left untouched here. setStep and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the flags under the object's lock before
 * writing the texts. The constructor maps six slots and tags the root before invalidating.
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
import com.tb.travel.BR;
import com.tb.travel.R;
import com.tb.travel.bean.TravelStep;

public class LayoutTravelStep2BindingImpl extends LayoutTravelStep2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the step image view's id to slot 5, so it is found by id rather than through a binding
     * tag like slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_step_image, 5);
    }
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    @NonNull private final TextView mboundView4;
    /**
     * Bit 0x1 marks a new step and 0x2 a full rebind. The starting value of -1 stays pending until
     * the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public LayoutTravelStep2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the tagged views and 5 for the step image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTravelStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, dropping a pending 0x1 that the mask does not need.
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
        // A non-matching id returns false and nothing is stored.
        if (BR.step != variableId) return false;
        setStep((TravelStep) variable);
        return true;
    }

    public void setStep(@Nullable TravelStep step) {
        this.mStep = step;
        synchronized(this) {
            // OR keeps a queued full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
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
        TravelStep step = mStep;
        // Either bit rebinds all four texts, for example 0x1 & 0x3 = 1. A null step skips the
        // writes and leaves ivStepImage to the caller in every case.
        if ((dirtyFlags & 0x3L) != 0 && step != null) {
            this.mboundView1.setText(step.getStep());
            this.mboundView2.setText(step.getTime());
            this.mboundView3.setText(step.getTravelmode());
            this.mboundView4.setText(step.getTraveldes());
        }
    }
}
