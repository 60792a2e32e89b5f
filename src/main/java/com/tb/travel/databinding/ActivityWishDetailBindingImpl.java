/*
 * Fills the wish detail layout from a TravelWishInfo: a background image, an address and a
 * formatted departure time. The step list is only handed to the base class for callers to
 * populate. setWishInfo stores the object and raises bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, then writes the three views if either
 * bit is set and the object is non-null.
 */
package com.tb.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.base.utils.image.ImageLoadUtils;
import com.tb.travel.BR;
import com.tb.travel.R;
import com.tb.travel.bean.TravelWishInfo;
import com.tb.travel.uts.TimeFormat;

public class ActivityWishDetailBindingImpl extends ActivityWishDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The step list is found by id and placed in slot 4; slots 0 to 3 come from binding tags
        // on the root and the three bound views.
        sViewsWithIds.put(R.id.rv_step, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private  long mDirtyFlags = -1L;

    public ActivityWishDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the list mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWishDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is overwritten; the
                // 0x3 test in executeBindings still fires.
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
        if (BR.wishInfo == variableId) {
            setWishInfo((TravelWishInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWishInfo(@Nullable TravelWishInfo WishInfo) {
        this.mWishInfo = WishInfo;
        synchronized(this) {
            // Marks the new object before requesting a rebind, so the next executeBindings sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wishInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelWishInfo wishInfo = mWishInfo;
        // Runs when either bit is set and the object is non-null. With a null object nothing is
        // written and the earlier values stay on screen.
        if ((dirtyFlags & 0x3L) != 0 && wishInfo != null) {
            ImageLoadUtils.getInstance().loadImage(wishInfo.getSelbgpic(), this.mboundView1);
            this.mboundView2.setText(wishInfo.getAddress());
            // A null time leaves the date view untouched, so TimeFormat.getYmd only receives a
            // non-null value. Otherwise the view shows a fixed label followed by the formatted
            // date.
            if (wishInfo.getTime() != null) {
                this.mboundView3.setText("出发时间：" + TimeFormat.getYmd(wishInfo.getTime()));
            }
        }
    }
}
