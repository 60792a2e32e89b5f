/*
 * Maps one layout, base_activity_web_view, for the data binding runtime. getDataBinder checks the
 * layout id and the root view's tag before building a BaseActivityWebViewBindingImpl, and
 * getLayoutId maps that tag back to the id. Any other layout or tag gives null or 0.
 */
package com.tb.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.base.databinding.BaseActivityWebViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must match the root view's tag exactly, or getDataBinder throws for this layout.
   */
  private static final String TAG_WEB_VIEW = "layout/base_activity_web_view_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.base_activity_web_view) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (TAG_WEB_VIEW.equals(tag)) return new BaseActivityWebViewBindingImpl(component, view);
    throw new IllegalArgumentException("The tag for base_activity_web_view is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_WEB_VIEW.equals(tag) ? R.layout.base_activity_web_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
