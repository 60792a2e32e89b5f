/*
 * Holds typed references to the three text inputs and two text views of the forget-password layout
 * and creates bindings for that layout. Every inflate overload ends in inflateInternal and every
 * bind overload in the inherited bind, each with the forget-password layout id, so a layout rename
 * touches only those calls. Overloads without a component argument use DataBindingUtil's default
 * component. All five view fields are final and filled only by the protected constructor, which
 * the forget-password implementation calls with views taken from its mapped array.
 */
package com.tb.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tb.base.view.MyEditText;
import com.tb.travel.R;

@SuppressWarnings("unchecked")
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters come in the order code, phone, password, get-code text, register text; three
   * MyEditText arguments sit side by side, so passing them in another order still compiles but
   * binds the wrong inputs.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etCode, MyEditText etPhone, MyEditText etPwd, TextView tvGetCode,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is true the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned tree is unattached.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the forget-password layout.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
