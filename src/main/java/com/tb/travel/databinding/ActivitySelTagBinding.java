/*
 * Gives typed access to the sel-tag layout's three LinearLayoutCompat rows and three TextViews,
 * named for travel num, time and type. Inflate overloads lead to inflateInternal and bind
 * overloads lead to the inherited bind, both with the sel-tag layout id. Overloads without a
 * component use DataBindingUtil's default one. All six view fields are final and come only from
 * the protected constructor, so a subclass must supply every view when it is created.
 */
package com.tb.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tb.travel.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySelTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTravelNum;

  @NonNull
  public final LinearLayoutCompat llTravelTime;

  @NonNull
  public final LinearLayoutCompat llTravelType;

  @NonNull
  public final TextView tvTravelNum;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvTravelType;

  /**
   * Order matters: the three rows come first, then the three text views, each group in the order
   * num, time, type; arguments of the same type can be swapped and still compile while binding the
   * wrong view.
   */
  protected ActivitySelTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTravelNum, LinearLayoutCompat llTravelTime,
      LinearLayoutCompat llTravelType, TextView tvTravelNum, TextView tvTravelTime,
      TextView tvTravelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTravelNum = llTravelNum;
    this.llTravelTime = llTravelTime;
    this.llTravelType = llTravelType;
    this.tvTravelNum = tvTravelNum;
    this.tvTravelTime = tvTravelTime;
    this.tvTravelType = tvTravelType;
  }

  @NonNull
  public static ActivitySelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component; attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelTagBinding>inflateInternal(inflater, R.layout.activity_sel_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return an unattached tree whose root the caller
    // must add to a window or parent.
    return ViewDataBinding.<ActivitySelTagBinding>inflateInternal(inflater, R.layout.activity_sel_tag, null, false, component);
  }

  public static ActivitySelTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the sel-tag layout.
    return (ActivitySelTagBinding)bind(component, view, R.layout.activity_sel_tag);
  }
}
