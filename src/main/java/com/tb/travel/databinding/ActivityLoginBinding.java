/*
 * Keeps final references to eight views: one CheckBox, two MyEditText fields and five TextViews. A
 * subclass passes them to the protected constructor together with the binding component, root view
 * and local field count, which go on to ViewDataBinding. Each field is assigned exactly once
 * there.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tb.base.view.MyEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final TextView tvAppSecureRule;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Parameters follow the alphabetical order of the field names.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, MyEditText etPhone, MyEditText etPwd, TextView tvAppSecureRule,
      TextView tvForget, TextView tvLogin, TextView tvRegister, TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvAppSecureRule = tvAppSecureRule;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvUserRule = tvUserRule;
  }
}
