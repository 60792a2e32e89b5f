/*
 * Abstract binding for the friend fragment, exposing five views as public final fields. They are a
 * refreshable list and a comment row that holds an input field and a text view. All are set once
 * in the constructor and carry no data variables, so callers use them directly.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvComment;

  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment,
      LinearLayout llComment,
      SmartRefreshLayout refresh,
      RecyclerView rvList,
      TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.llComment = llComment;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvComment = tvComment;
  }
}
