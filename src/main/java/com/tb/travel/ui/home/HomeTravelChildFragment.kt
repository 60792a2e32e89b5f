/*
 * Shows the travel items for one type id in a two-column grid that pages with load-more. The type
 * arrives through fragment arguments. A pageIndex kept on the view model decides the paging:
 * refreshData resets it to 1 and loadMore raises it, then both re-request the same type. The
 * observer replaces the list on page 1 and appends on later pages.
 */
package com.tb.travel.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tb.base.base.BaseFragment
import com.tb.travel.R
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.databinding.FragmentHomeTravelChildBinding
import com.tb.travel.databinding.LayoutTravelHotItemBinding
import com.tb.travel.http.DataViewModel

class HomeTravelChildFragment : BaseFragment<DataViewModel, FragmentHomeTravelChildBinding>() {

    private var type = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int): HomeTravelChildFragment {
            val fragment = HomeTravelChildFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt returns 0 when the key is absent, which matches the field's default.
            type = getInt("type")
        }
    }

    private val travelAdapter =
        object : BaseQuickAdapter<TravelInfoBean, BaseDataBindingHolder<LayoutTravelHotItemBinding>>(
            R.layout.layout_travel_hot_item
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutTravelHotItemBinding>,
                item: TravelInfoBean
            ) {
                holder.dataBinding?.travel = item
                holder.itemView.setOnClickListener {
                    TravelDetailActivity.startAc(mContext, item)
                }
            }
        }

    override fun layoutId(): Int = R.layout.fragment_home_travel_child

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.rvList.layoutManager =  GridLayoutManager(mContext,2)
        mDataBinding.rvList.adapter = travelAdapter
        // Pull-to-refresh is handled by the parent HomeFragment, so this layout only loads more.
        mDataBinding.childRef.setEnableRefresh(false)
        mDataBinding.childRef.setOnLoadMoreListener {
            loadMore()
        }
        mViewModel.travelType.observe(this) {
            (parentFragment as? HomeFragment)?.finishRefresh()
            finishRefresh(mDataBinding.childRef)
            // With pageIndex 1 the old rows are dropped and replaced; with pageIndex 3 the new
            // rows are appended after the existing ones.
            if (mViewModel.pageIndex == 1) {
                travelAdapter.data.clear()
            }
            travelAdapter.addData(it)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getTravelType(type)
    }

    fun refreshData() {
        // Resetting to 1 makes the observer clear the list before adding the response.
        mViewModel.pageIndex = 1
        mViewModel.getTravelType(type)
    }

    fun loadMore() {
        // Incremented before the request, so going from page 1 asks for page 2.
        mViewModel.pageIndex++
        mViewModel.getTravelType(type)
    }
}
