/*
 * Exposes the story layout's text input, row container, picture list and two text views, and
 * creates bindings for that layout. Every inflate overload finishes in inflateInternal and every
 * bind overload in the inherited bind, all with the story layout id. Variants without a component
 * argument use DataBindingUtil's default component first. A subclass provides the five views
 * through the protected constructor, and the final fields then keep them unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tb.base.view.MyEditText;
import com.tb.travel.R;

@SuppressWarnings("unchecked")
public abstract class ActivityStoryBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etProblem;

  @NonNull
  public final LinearLayoutCompat llTravelPlay;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelCity;

  /**
   * Views are expected in the order problem input, travel row, picture list, location text, city
   * text; the two TextView arguments are adjacent, so swapping them compiles but binds them to the
   * wrong fields.
   */
  protected ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etProblem, LinearLayoutCompat llTravelPlay, RecyclerView rvPic,
      TextView tvLocation, TextView tvSelCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblem = etProblem;
    this.llTravelPlay = llTravelPlay;
    this.rvPic = rvPic;
    this.tvLocation = tvLocation;
    this.tvSelCity = tvSelCity;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching happens only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned root view must be placed by the
    // caller.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which only holds for a view inflated from the story layout.
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
