/*
 * Builds the explore home screen: an image banner, a sideways-scrolling icon grid, and a tabbed
 * pager with one HomeTravelChildFragment per tab. lazyLoadData starts the view-model requests, and
 * the LiveData observers registered in initView put each result into its widget. Pull-to-refresh
 * sits in this fragment, but the visible child page does the reload. That child then calls
 * finishRefresh when its data arrives.
 */
package com.tb.travel.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tb.base.base.BaseFragment
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.travel.R
import com.tb.travel.adapter.FragPagerAdapter
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.databinding.FragmentHomeBinding
import com.tb.travel.databinding.LayoutHomeIconItemBinding
import com.tb.travel.http.DataViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 首页
 */
class HomeFragment : BaseFragment<DataViewModel, FragmentHomeBinding>() {


    /**
     * Created with the fragment, so the icon list can be pushed in at any point after initView
     * attaches it.
     */
    val iconAdapter =
        object :
            BaseQuickAdapter<TravelInfoBean, BaseDataBindingHolder<LayoutHomeIconItemBinding>>(R.layout.layout_home_icon_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutHomeIconItemBinding>,
                item: TravelInfoBean
            ) {
                // The binding can be null, and the safe call then skips binding for that row; the
                // click listener is still set.
                holder.dataBinding?.travel = item
                holder.itemView.setOnClickListener {
                    TravelDetailActivity.startAc(mContext, item)
                }
            }
        }

    var childPage: MutableList<Fragment> = ArrayList()
    var tabs: MutableList<String> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Called by child pages when their data arrives, ending this fragment's pull-to-refresh
     * spinner.
     */
    fun finishRefresh() {
        mDataBinding.refresh.finishRefresh()
    }

    override fun isShowTitle(): Boolean = true


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("探索")

        // Two spans on a horizontal grid give two rows that fill column by column, so 5 icons take
        // 3 columns.
        mDataBinding.rvIcon.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false)
        mDataBinding.rvIcon.adapter = iconAdapter

        // Only pull-to-refresh is used here; paging is done inside each child page.
        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener {
            // getOrNull yields null when no tabs have loaded yet, and the else branch then stops
            // the spinner so it does not hang.
            val childFragment = childPage.getOrNull(mDataBinding.vpPages.currentItem)
            if (childFragment is HomeTravelChildFragment) {
                childFragment.refreshData()
            } else {
                finishRefresh()
            }
        }

        mViewModel.banner.observe(this) {
            // Each banner emission replaces the whole adapter instead of updating the existing
            // one.
            mDataBinding.banner.setAdapter(object :
                BannerImageAdapter<TravelInfoBean>(it) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: TravelInfoBean,
                    position: Int,
                    size: Int
                ) {
                    ImageLoadUtils.getInstance().loadImage(data.url, holder.imageView)
                    holder.imageView.setOnClickListener {
                        TravelDetailActivity.startAc(mContext, data)
                    }
                }

            })
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(mContext))
        }
        mViewModel.icon.observe(this) {
            iconAdapter.setList(it)
        }

        mViewModel.homeTab.observe(this) {
            // Both lists are cleared first so a repeated emission does not append duplicate tabs
            // and pages.
            tabs.clear()
            childPage.clear()
            for (homeTabBean in it) {
                tabs.add(homeTabBean.name)
                childPage.add(HomeTravelChildFragment.newInstance(homeTabBean.id))
            }
            val frgPagerAdapter = FragPagerAdapter(childFragmentManager, childPage, tabs)
            mDataBinding.vpPages.adapter = frgPagerAdapter
            mDataBinding.vpPages.currentItem = 0
            // Tied to the tab count so neighbouring tab pages are kept instead of destroyed; with
            // 4 tabs the limit is 4.
            mDataBinding.vpPages.offscreenPageLimit = tabs.size
            mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vpPages)
        }

    }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * These requests return nothing directly; their results arrive only through the observers
     * registered in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHomeActivity(1)
        mViewModel.getHomeActivity(2)
        mViewModel.getHomeTab()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
