/*
 * Declares the binding contract for a layout that shows one LocationBean, holding the bound value
 * in a field that the concrete binding writes and callers read.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.bean.LocationBean;

public abstract class LayoutLocationItemBinding extends ViewDataBinding {
  @Bindable
  protected LocationBean mLocation;

  protected LayoutLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the location and schedule a refresh of the bound text views.
   */
  public abstract void setLocation(@Nullable LocationBean location);

  @Nullable
  public LocationBean getLocation() {
    return mLocation;
  }
}
