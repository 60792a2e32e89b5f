/*
 * Abstract binding for the travel detail screen. It holds the bound TravelInfoBean, which
 * subclasses store through setTravelInfoBean and read when updating views. The getter returns
 * whatever was last set, possibly null.
 */
package com.tb.travel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tb.travel.bean.TravelInfoBean;

@SuppressWarnings("unchecked")
public abstract class ActivityTravelDetailBinding extends ViewDataBinding {
  @Bindable
  protected TravelInfoBean mTravelInfoBean;

  protected ActivityTravelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTravelInfoBean(@Nullable TravelInfoBean travelInfoBean);

  @Nullable
  public TravelInfoBean getTravelInfoBean() {
    return mTravelInfoBean;
  }
}
