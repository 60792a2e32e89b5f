/*
 * Holds the my-story layout's SmartRefreshLayout and RecyclerView, and builds bindings for that
 * layout by inflating it or by attaching to existing views. All inflate overloads end in
 * inflateInternal and all bind overloads in the inherited bind, each with the my-story layout id.
 * The short forms fill in DataBindingUtil's default component. The refresh and rvList fields are
 * final and set only through the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tb.travel.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyStoryBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from mapped slot 0, so the refresh layout is also the root
   * view of the binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityMyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityMyStoryBinding>inflateInternal(inflater, R.layout.activity_my_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityMyStoryBinding>inflateInternal(inflater, R.layout.activity_my_story, null, false, component);
  }

  public static ActivityMyStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the my-story layout.
    return (ActivityMyStoryBinding)bind(component, view, R.layout.activity_my_story);
  }
}
