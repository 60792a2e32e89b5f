/*
 * Abstract binding for the write-wish form, exposing seven views as public final fields. They are
 * a background image, a city selector and a time selector (each a row plus a text view), the step
 * container and the add-step control. All are assigned once in the constructor; there are no data
 * variables, so callers fill and listen to these views directly.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityWriteWishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSelCity;

  @NonNull
  public final LinearLayout llSelTime;

  @NonNull
  public final LinearLayout llStepContent;

  @NonNull
  public final TextView tvAddStep;

  @NonNull
  public final TextView tvSelCity;

  @NonNull
  public final TextView tvSelTime;

  protected ActivityWriteWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llSelCity, LinearLayout llSelTime, LinearLayout llStepContent,
      TextView tvAddStep, TextView tvSelCity, TextView tvSelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llSelCity = llSelCity;
    this.llSelTime = llSelTime;
    this.llStepContent = llStepContent;
    this.tvAddStep = tvAddStep;
    this.tvSelCity = tvSelCity;
    this.tvSelTime = tvSelTime;
  }
}
