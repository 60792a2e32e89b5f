/*
 * Binds a story item layout to a TravelStory: the author's head picture as a circular image, the
 * author name, the content, the address and a formatted creation date. The remaining six views
 * have ids and are handed up to the base class for callers to drive. setStroy and invalidateAll
 * mark bits in mDirtyFlags and ask for a rebind, and executeBindings later takes and clears the
 * flags under the lock and writes the story values. The constructor must map all twelve slots and
 * tag the root before its closing invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;
import com.tb.base.utils.image.ImageLoadUtils;
import com.tb.base.view.MultiImageView;
import com.tb.travel.BR;
import com.tb.travel.R;
import com.tb.travel.bean.TravelStory;
import com.tb.travel.bean.User;
import com.tb.travel.uts.TimeFormat;

public class LayoutStoryInfoItemBindingImpl extends LayoutStoryInfoItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 11 of the bindings array, so those views are found by id while
     * slots 0 to 5 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.images, 6);
        sViewsWithIds.put(R.id.ll_zan, 7);
        sViewsWithIds.put(R.id.ll_comment, 8);
        sViewsWithIds.put(R.id.ll_ugc, 9);
        sViewsWithIds.put(R.id.tv_fabulous, 10);
        sViewsWithIds.put(R.id.rv_comment, 11);
    }
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    @NonNull private final TextView mboundView4;
    @NonNull private final TextView mboundView5;
    /**
     * Bit 0x1 flags a new story and 0x2 a full rebind. The starting value of -1 stays pending
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutStoryInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 5 for the tag-bound views and 6 to 11 for the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutStoryInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so
        // llComment comes from slot 8, llUgc from 9 and llZan from 7.
        super(bindingComponent, root, 0,
            (MultiImageView) bindings[6],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[7],
            (RecyclerView) bindings[11],
            (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, dropping a pending 0x1, which the 0x3 mask does not need.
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
        // A non-matching id returns false and the story is left as it was.
        if (BR.stroy != variableId) return false;
        setStroy((TravelStory) variable);
        return true;
    }

    public void setStroy(@Nullable TravelStory stroy) {
        this.mStroy = stroy;
        synchronized(this) {
            // ORed so that a queued 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stroy);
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
        TravelStory stroy = mStroy;
        // Either flag bit triggers the writes. A null story skips them all, so the views keep
        // their previous content.
        if ((dirtyFlags & 0x3L) != 0 && stroy != null) {
            User user = stroy.getUserInfo();
            String createTime = stroy.getCreateTime();
            // A missing user passes null as both the image source and the name, instead of
            // dereferencing the user.
            ImageLoadUtils.getInstance().loadCircleImage(user == null ? null : user.getHeadPic(), this.mboundView1);
            this.mboundView2.setText(user == null ? null : user.getName());
            this.mboundView3.setText(stroy.getContent());
            this.mboundView4.setText(stroy.getAddress());
            // Without a creation time the date view gets null text. With a time, TimeFormat.getYmd
            // converts it before display.
            this.mboundView5.setText(createTime == null ? null : TimeFormat.getYmd(createTime));
        }
    }
}
