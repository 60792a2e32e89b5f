/*
 * Declares the binding for a story item layout: it exposes six views by id for callers to fill in
 * themselves (an image grid, three LinearLayouts, a comment RecyclerView and a TextView) and holds
 * the bound TravelStory. The concrete subclass passes these views in, already found, through the
 * constructor.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tb.base.view.MultiImageView;
import com.tb.travel.bean.TravelStory;

public abstract class LayoutStoryInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageView images;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llUgc;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvFabulous;

  @Bindable
  protected TravelStory mStroy;

  /**
   * Every view argument is stored in a final field, so callers can reach these views directly
   * without searching the hierarchy.
   */
  protected LayoutStoryInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView images,
      LinearLayout llComment,
      LinearLayout llUgc,
      LinearLayout llZan,
      RecyclerView rvComment,
      TextView tvFabulous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.llComment = llComment;
    this.llUgc = llUgc;
    this.llZan = llZan;
    this.rvComment = rvComment;
    this.tvFabulous = tvFabulous;
  }

  /**
   * Implementations keep the story and queue a refresh of the views that take their text from it.
   */
  public abstract void setStroy(@Nullable TravelStory stroy);

  @Nullable
  public TravelStory getStroy() {
    return mStroy;
  }
}
