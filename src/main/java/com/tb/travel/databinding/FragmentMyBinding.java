/*
 * Abstract binding for the my fragment's layout, exposing four views as public final fields: an
 * image, a name text and two LinearLayout rows. They are set once in the constructor, and with no
 * data variables callers fill the image and the name themselves.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final LinearLayout llMyStory;

  @NonNull
  public final TextView tvName;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPic,
      LinearLayout llChangeInfo,
      LinearLayout llMyStory,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPic = ivHeadPic;
    this.llChangeInfo = llChangeInfo;
    this.llMyStory = llMyStory;
    this.tvName = tvName;
  }
}
