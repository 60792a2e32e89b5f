/*
 * Keeps a final reference to one ImageView, assigned once in the protected constructor that a
 * subclass calls with the binding component, root and local field count.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }
}
