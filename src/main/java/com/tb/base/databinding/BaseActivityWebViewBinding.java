/*
 * Binding type for base_activity_web_view: it holds the layout's WebView as baseWebView and passes
 * the rest to ViewDataBinding.
 */
package com.tb.base.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView baseWebView;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected BaseActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView baseWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
  }
}
