/*
 * Abstract binding for the home fragment. It exposes a banner, a refresh container, an icon
 * RecyclerView, a tab strip and a ViewPager as public final fields. They are assigned once in the
 * constructor and carry no data variables, so callers configure them directly.
 */
package com.tb.travel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpPages;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      SmartRefreshLayout refresh,
      RecyclerView rvIcon,
      TabLayout tabLayout,
      ViewPager vpPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refresh = refresh;
    this.rvIcon = rvIcon;
    this.tabLayout = tabLayout;
    this.vpPages = vpPages;
  }
}
