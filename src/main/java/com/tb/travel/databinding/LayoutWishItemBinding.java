/*
 * Declares the bindable wish slot that the wish item layout reads. The generated subclass stores
 * the value in mWish, marks it dirty and schedules a rebind whenever setWish is called.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.bean.TravelWishInfo;

public abstract class LayoutWishItemBinding extends ViewDataBinding {
  @Bindable
  protected TravelWishInfo mWish;

  protected LayoutWishItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWish(@Nullable TravelWishInfo wish);

  @Nullable
  public TravelWishInfo getWish() {
    return mWish;
  }
}
