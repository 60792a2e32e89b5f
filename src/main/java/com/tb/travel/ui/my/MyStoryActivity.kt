/*
 * Shows the signed-in user's travel stories as a paged list with pull-to-refresh and load-more.
 * Every load asks the view model for stories by the login user id, and the view model's pageIndex
 * decides the page. Results come back through travelStoryLd, whose observer either replaces the
 * list (page 1) or appends to it. Refresh resets pageIndex to 1 and load-more increments it before
 * each request, so the observer can tell the two apart.
 */
package com.tb.travel.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tb.base.base.BaseMVActivity
import com.tb.base.view.MultiImageView
import com.tb.travel.R
import com.tb.travel.bean.TravelStory
import com.tb.travel.databinding.ActivityMyStoryBinding
import com.tb.travel.databinding.LayoutStoryInfoItemBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.friend.StoryActivity

class MyStoryActivity : BaseMVActivity<DataViewModel, ActivityMyStoryBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_my_story
    }
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, MyStoryActivity::class.java))
        }
    }

    /**
     * Each row binds the story to the item layout and fills a MultiImageView from the story's
     * images string.
     */
    val adapter: BaseQuickAdapter<TravelStory, BaseDataBindingHolder<LayoutStoryInfoItemBinding>> =
        object :
            BaseQuickAdapter<TravelStory, BaseDataBindingHolder<LayoutStoryInfoItemBinding>>(R.layout.layout_story_info_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutStoryInfoItemBinding>,
                item: TravelStory
            ) {
                holder.dataBinding?.stroy = item
                val imageMultiView = holder.getView<MultiImageView>(R.id.images)
                // TextUtils.isEmpty is true for both null and "", so stories without images hide
                // the image grid entirely.
                if (TextUtils.isEmpty(item.images)) {
                    imageMultiView.visibility = View.GONE
                } else {
                    imageMultiView.visibility = View.VISIBLE
                    // Kotlin's split with a String delimiter matches the '|' literally, not as a
                    // regex. So "a|b" gives two URLs, and a trailing '|' adds an empty last entry.
                    val datas = ArrayList<String>()
                    // images holds the image URLs joined by '|'
                    for (url in item.images.split("|")) {
                        datas.add(url)
                    }
                    imageMultiView.setList(datas)
                }
            }
        }

    override fun initView() {
        super.initView()
        setTitle("我的故事")
        setRightMenu(R.layout.menu_gushi) {
            StoryActivity.startAc(mContext)
        }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is raised before the request so the observer sees a value other than 1
                // and appends instead of replacing.
                mViewModel.pageIndex++
                mViewModel.getTravelStore(LoginUserManager.getLoginUserId())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 here is what makes the observer clear the old rows when the fresh
                // first page arrives.
                mViewModel.pageIndex = 1
                mViewModel.getTravelStore(LoginUserManager.getLoginUserId())
            }
        })

        // finishRefresh runs on every result, whether it answered a refresh or a load-more.
        mViewModel.travelStoryLd.observe(this){
            finishRefresh(mDataBinding.refresh)
            // Page 1 replaces the list and any later page is appended. A repeated request for the
            // same page would therefore append duplicates.
            if(mViewModel.pageIndex==1){
                adapter.data.clear()
            }
            adapter.addData(it)
        }
    }

    override fun initData() {
        super.initData()
        // The first load, refresh and load-more all pass the login user id.
        mViewModel.getTravelStore(LoginUserManager.getLoginUserId())
    }
}
