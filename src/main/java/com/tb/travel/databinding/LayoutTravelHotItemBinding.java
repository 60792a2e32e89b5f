/*
 * Declares the binding contract for a popular-travel row bound to a TravelInfoBean, keeping the
 * bound value in a protected field that the concrete binding sets.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.bean.TravelInfoBean;

public abstract class LayoutTravelHotItemBinding extends ViewDataBinding {
  @Bindable
  protected TravelInfoBean mTravel;

  protected LayoutTravelHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and queue a rebind of the image and text views.
   */
  public abstract void setTravel(@Nullable TravelInfoBean travel);

  @Nullable
  public TravelInfoBean getTravel() {
    return mTravel;
  }
}
