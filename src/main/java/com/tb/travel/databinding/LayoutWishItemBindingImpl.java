/*
 * Binds one TravelWishInfo onto a four-view row: a root LinearLayout, an image and two text views.
 * A dirty-bit mask records what changed, and setWish and invalidateAll set bits and request a
 * rebind. executeBindings later reads and clears the mask under the same lock, then copies the
 * wish's picture, address and time into the views.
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
import com.tb.base.utils.image.ImageLoadUtils;
import com.tb.travel.BR;
import com.tb.travel.bean.TravelWishInfo;

public class LayoutWishItemBindingImpl extends LayoutWishItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public LayoutWishItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects from the inflated root, and both tables
        // are null because the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutWishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for everything and is assigned rather than or-ed, which is enough
            // because 0x2 alone passes the 0x3 test in executeBindings.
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
        if (BR.wish != variableId) return false;
        setWish((TravelWishInfo) variable);
        return true;
    }

    public void setWish(@Nullable TravelWishInfo wish) {
        this.mWish = wish;
        synchronized(this) {
            // Bit 0x1 marks the wish as changed; for example, after construction the mask is 0x2,
            // and this makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one synchronized block means a setWish that arrives
        // during the view updates sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelWishInfo wish = mWish;
        // With a null wish nothing is written, so the views keep whatever the previous wish put in
        // them.
        if ((dirtyFlags & 0x3L) != 0 && wish != null) {
            ImageLoadUtils.getInstance().loadRoundedImage(wish.getSelbgpic(), 8, this.mboundView1);
            this.mboundView2.setText(wish.getAddress());
            this.mboundView3.setText(wish.getTime());
        }
    }
}
