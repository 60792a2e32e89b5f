/*
 * Abstract binding for the wish detail layout. It exposes the step RecyclerView and holds the
 * bound TravelWishInfo, which subclasses store through setWishInfo and read when updating views.
 * getWishInfo returns the last value set, possibly null.
 */
package com.tb.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.travel.bean.TravelWishInfo;

@SuppressWarnings("unchecked")
public abstract class ActivityWishDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStep;

  @Bindable
  protected TravelWishInfo mWishInfo;

  protected ActivityWishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStep = rvStep;
  }

  public abstract void setWishInfo(@Nullable TravelWishInfo wishInfo);

  @Nullable
  public TravelWishInfo getWishInfo() {
    return mWishInfo;
  }
}
