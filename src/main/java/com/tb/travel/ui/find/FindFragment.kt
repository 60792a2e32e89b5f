/*
 * Lists the user's travel wishes in pages with pull-to-refresh and load-more, backed by
 * DataViewModel. Refresh and any "update" event on LiveDataBus reset pageIndex to 1 and refetch,
 * while load-more increments it first. Each result posted to travelWishLd is appended to the
 * adapter, after clearing it when pageIndex is 1, so the counter must be set before each request.
 * Tapping a row opens WishDetailActivity, and the title-bar menu opens WriteWishActivity.
 */
package com.tb.travel.ui.find

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tb.base.base.BaseFragment
import com.tb.base.utils.LiveDataBus
import com.tb.travel.R
import com.tb.travel.bean.TravelWishInfo
import com.tb.travel.databinding.FragmentFindBinding
import com.tb.travel.databinding.LayoutWishItemBinding
import com.tb.travel.http.DataViewModel

class FindFragment : BaseFragment<DataViewModel, FragmentFindBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    val adapter =
        object : BaseQuickAdapter<TravelWishInfo, BaseDataBindingHolder<LayoutWishItemBinding>>(
            R.layout.layout_wish_item
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutWishItemBinding>,
                item: TravelWishInfo
            ) {
                // The binding may be null, in which case the row is left unbound but still
                // clickable.
                holder.dataBinding?.wish = item
                holder.itemView.setOnClickListener {
                    WishDetailActivity.startAc(mContext, item)
                }
            }
        }

    override fun isShowTitle() = true

    override fun layoutId() = R.layout.fragment_find

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("心愿单")
        setRightMenu(R.layout.menu_wish) {
            WriteWishActivity.startAc(mContext)
        }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex = 1
                mViewModel.getUserTravelWish()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request, so the observer sees 2 or more and
                // appends.
                mViewModel.pageIndex++
                mViewModel.getUserTravelWish()
            }
        })

        mViewModel.travelWishLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            // Page 1 replaces the list; for example, a refresh after three loaded pages clears
            // them. Later pages are added to the end.
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
        }

        // Any value on the "update" channel triggers a full reload from the first page.
        LiveDataBus.get().with("update").observe(this) {
            mViewModel.pageIndex = 1
            mViewModel.getUserTravelWish()
        }
    }


    /**
     * The first fetch happens here, using the view model's current pageIndex.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getUserTravelWish()
    }
}
