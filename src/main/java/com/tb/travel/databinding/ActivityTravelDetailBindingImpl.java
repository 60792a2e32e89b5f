/*
 * Fills the travel detail layout from a TravelInfoBean. The constructor collects seven views, the
 * setter records the bean and marks a dirty bit, and executeBindings later copies the bean's
 * fields into one image view and five text views. A long bit set guarded by synchronized(this)
 * tracks what changed: bit 0x1 for a new bean and bit 0x2 for a full invalidation. Each rebind
 * request ends in executeBindings, which takes and clears the bits in one locked step before
 * touching any view.
 */
package com.tb.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.base.utils.image.ImageLoadUtils;
import com.tb.travel.BR;
import com.tb.travel.bean.TravelInfoBean;

public class ActivityTravelDetailBindingImpl extends ActivityTravelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public ActivityTravelDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a seven-slot array; with no ids mapped and
        // no includes, every slot is filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped; the outcome
                // is the same because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout.
        if (BR.travelInfoBean == variableId) {
            setTravelInfoBean((TravelInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTravelInfoBean(@Nullable TravelInfoBean TravelInfoBean) {
        this.mTravelInfoBean = TravelInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travelInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter call made during the
            // update sets a fresh bit and triggers another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelInfoBean travelInfoBean = mTravelInfoBean;
        // Mask 0x3 matches either bit: after only setTravelInfoBean the flags are 0x1, and 0x1 &
        // 0x3 is nonzero. A null bean skips every update, so the views keep their earlier content.
        if ((dirtyFlags & 0x3L) != 0 && travelInfoBean != null) {
            ImageLoadUtils.getInstance().loadImage(travelInfoBean.getUrl(), this.mboundView1);
            this.mboundView2.setText(travelInfoBean.getName());
            this.mboundView3.setText(travelInfoBean.getCategory());
            this.mboundView4.setText(travelInfoBean.getPrice());
            // The score is shown with a fixed suffix appended by string concatenation.
            this.mboundView5.setText(travelInfoBean.getFen() + "分");
            this.mboundView6.setText(travelInfoBean.getDetails());
        }
    }
}
