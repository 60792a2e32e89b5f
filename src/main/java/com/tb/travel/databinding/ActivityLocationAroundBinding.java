/*
 * Ties the location-around layout to a typed holder whose only view is the rvLocationList
 * RecyclerView. Inflation goes through inflateInternal and attachment through the inherited bind,
 * both with that layout id. Overloads lacking a component argument fetch DataBindingUtil's default
 * component before delegating. A subclass supplies the RecyclerView through the protected
 * constructor, and the final field keeps it for the binding's life.
 */
package com.tb.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.travel.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLocationAroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocationList;

  protected ActivityLocationAroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLocationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocationList = rvLocationList;
  }

  @NonNull
  public static ActivityLocationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component, so root and attachToRoot
    // keep the meaning they have in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationAroundBinding>inflateInternal(inflater, R.layout.activity_location_around, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no parent and no
    // parent-derived layout parameters until the caller places it.
    return ViewDataBinding.<ActivityLocationAroundBinding>inflateInternal(inflater, R.layout.activity_location_around, null, false, component);
  }

  public static ActivityLocationAroundBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLocationAroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationAroundBinding)bind(component, view, R.layout.activity_location_around);
  }
}
