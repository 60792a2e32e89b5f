/*
 * Keeps final references to seven TextViews, each assigned exactly once in the protected
 * constructor. A subclass supplies them together with the binding component, root view and local
 * field count, which go on to ViewDataBinding.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppSecureRule;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvUserRule;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the field names, from tvAbout to tvVersion.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout, TextView tvAppSecureRule, TextView tvDelete, TextView tvExit,
      TextView tvResetPwd, TextView tvUserRule, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvAppSecureRule = tvAppSecureRule;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvResetPwd = tvResetPwd;
    this.tvUserRule = tvUserRule;
    this.tvVersion = tvVersion;
  }
}
