/*
 * Keeps final references to five views, two MyEditText fields and three TextViews, each assigned
 * exactly once in the protected constructor. A subclass supplies the views along with the binding
 * component, root view and local field count, which go on to ViewDataBinding. Here etPhone is a
 * plain TextView, not a MyEditText.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tb.base.view.MyEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etCode, TextView etPhone, MyEditText etPwd, TextView tvGetCode,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }
}
