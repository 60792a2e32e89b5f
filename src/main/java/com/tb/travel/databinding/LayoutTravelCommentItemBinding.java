/*
 * Declares the binding contract for a comment row that shows one TravelUgcBean, holding the bound
 * value in a protected field that getUgc returns.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.bean.TravelUgcBean;

public abstract class LayoutTravelCommentItemBinding extends ViewDataBinding {
  @Bindable
  protected TravelUgcBean mUgc;

  protected LayoutTravelCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the comment and schedule the row's text to be rebuilt.
   */
  public abstract void setUgc(@Nullable TravelUgcBean ugc);

  @Nullable
  public TravelUgcBean getUgc() {
    return mUgc;
  }
}
