/*
 * Abstract binding for a layout made of a refresh container, exposed as childRef, and a
 * RecyclerView. Both are public final fields set once in the constructor, and the layout has no
 * data variables.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTravelChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout childRef;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentHomeTravelChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout childRef,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRef = childRef;
    this.rvList = rvList;
  }
}
