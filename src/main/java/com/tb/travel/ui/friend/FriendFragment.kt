/*
 * Shows a paged feed of travel stories, each with an image strip, a list of the users who gave it
 * a fabulous and a nested comment list. Pull-to-refresh resets the view model's pageIndex to 1 and
 * load-more increments it; both call getTravelStore. The travelStoryLd observer reads pageIndex to
 * choose between replacing and appending the list. Tapping a row's like area calls fabulous with a
 * flag computed on the spot. Tapping its comment area opens the fragment-level comment box and
 * stores the story in that box's tag, where the send button later reads it.
 */
package com.tb.travel.ui.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tb.base.base.BaseFragment
import com.tb.base.ext.showToast
import com.tb.base.view.MultiImageView
import com.tb.travel.R
import com.tb.travel.bean.TravelStory
import com.tb.travel.bean.TravelUgcBean
import com.tb.travel.databinding.FragmentFriendBinding
import com.tb.travel.databinding.LayoutStoryInfoItemBinding
import com.tb.travel.databinding.LayoutTravelCommentItemBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.manager.LoginUserManager

/**
 * @Description 游记fragment fragment
 */
class FriendFragment : BaseFragment<DataViewModel, FragmentFriendBinding>() {

    /**
     * Built with a null list, so rows come only from the observer's clear and addData calls.
     */
    val adapter: BaseQuickAdapter<TravelStory, BaseDataBindingHolder<LayoutStoryInfoItemBinding>> =
            object : BaseQuickAdapter<TravelStory, BaseDataBindingHolder<LayoutStoryInfoItemBinding>>(
                    R.layout.layout_story_info_item, null
            ) {
                override fun convert(
                        holder: BaseDataBindingHolder<LayoutStoryInfoItemBinding>,
                        item: TravelStory
                ) {
                    holder.dataBinding?.stroy = item

                    val imageGallery = holder.getView<MultiImageView>(R.id.images)
                    // A story with no images hides the gallery, so a recycled row never shows the
                    // previous story's pictures.
                    if (TextUtils.isEmpty(item.images)) {
                        imageGallery.visibility = View.GONE
                    } else {
                        imageGallery.visibility = View.VISIBLE
                        // The split is on the literal "|" character, so "a.jpg|b.jpg" gives two
                        // entries; an empty segment between two bars is kept as an empty entry.
                        val split = item.images.split("|")
                        val arrayList = ArrayList<String>()
                        for (data in split) {
                            arrayList.add(data)
                        }
                        imageGallery.setList(arrayList)
                    }

                    val llFabulousComment = holder.getView<LinearLayout>(R.id.ll_ugc)
                    // The whole fabulous/comment block is hidden only when both lists are empty;
                    // otherwise each part is shown or hidden on its own below.
                    if (item.fabulous.isEmpty() && item.comment.isEmpty()) {
                        llFabulousComment.visibility = View.GONE
                    } else {
                        llFabulousComment.visibility = View.VISIBLE
                        val tvFabulous = holder.getView<TextView>(R.id.tv_fabulous)
                        if (!item.fabulous.isEmpty()) {
                            var fabulousStr = ""
                            for (ugc in item.fabulous) {
                                fabulousStr += "${ugc.userName}、"
                            }
                            // Each name is followed by "、", so the last character is cut off:
                            // users A and B build "A、B、", which becomes "A、B". This branch runs
                            // only when the list is non-empty, so the string is never empty here.
                            val s = fabulousStr.substring(0, fabulousStr.length - 1)
                            tvFabulous.visibility = View.VISIBLE
                            tvFabulous.text = s
                        } else {
                            tvFabulous.visibility = View.GONE
                        }

                        val flCommentGroup = holder.getView<RecyclerView>(R.id.rv_comment)
                        if (!item.comment.isEmpty()) {
                            flCommentGroup.visibility = View.VISIBLE
                            // A fresh layout manager and adapter are attached on every bind, so a
                            // recycled row's comment list never keeps the previous story's
                            // comments.
                            flCommentGroup.layoutManager = LinearLayoutManager(mContext)
                            val commentAdapter = object : BaseQuickAdapter<TravelUgcBean, BaseDataBindingHolder<LayoutTravelCommentItemBinding>>(
                                    R.layout.layout_travel_comment_item,
                                    null
                            ) {
                                override fun convert(
                                        holder1: BaseDataBindingHolder<LayoutTravelCommentItemBinding>,
                                        item: TravelUgcBean
                                ) {
                                    holder1.dataBinding?.ugc = item
                                }
                            }
                            flCommentGroup.adapter = commentAdapter
                            commentAdapter.setList(item.comment)

                        } else {
                            flCommentGroup.visibility = View.GONE
                        }


                    }

                    val llZan = holder.getView<LinearLayout>(R.id.ll_zan)
                    // The item is captured per bind, so the listener always acts on the story
                    // currently shown in this row.
                    llZan.setOnClickListener {
                        // Set to true only when some fabulous entry's userId equals the logged-in
                        // user's id, and passed to fabulous alongside the story id.
                        var hasZan = false
                        for (i in item.fabulous.indices) {
                            if (item.fabulous[i].userId == LoginUserManager.getLoginUserId()) {
                                hasZan = true
                                break
                            }
                        }
                        mViewModel.fabulous(item.id, LoginUserManager.getLoginUserId(), hasZan)
                    }

                    val llComment = holder.getView<LinearLayout>(R.id.ll_comment)
                    llComment.setOnClickListener {
                        // The box is cleared and tagged on each open, so the send button at the
                        // fragment level knows which story the text belongs to.
                        mDataBinding.llComment.visibility = View.VISIBLE
                        mDataBinding.etComment.setText("")
                        mDataBinding.llComment.tag = item
                    }
                }

            }


    /**
     * Loads with the view model's current pageIndex; the refresh listener is what sets it back to
     * 1.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        mViewModel.getTravelStore()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("故事")

        setRightMenu(R.layout.menu_gushi) {
            StoryActivity.startAc(mContext)
        }

        mDataBinding.apply {
            rvList.layoutManager = LinearLayoutManager(mContext)
            rvList.adapter = adapter
            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.pageIndex = 1
                    mViewModel.getTravelStore()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Only the counter moves here; the observer appends the result because
                    // pageIndex is no longer 1.
                    mViewModel.pageIndex++
                    mViewModel.getTravelStore()
                }

            })

            tvComment.setOnClickListener {
                // Trimmed first, so input made only of spaces counts as empty and shows the toast
                // without sending.
                val content = etComment.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    "请输入评论内容".showToast
                    return@setOnClickListener
                }

                // The box is hidden before sending; its tag still holds the story set when it was
                // opened.
                llComment.visibility = View.GONE
                val story = llComment.tag as TravelStory
                mViewModel.comment(story.id, LoginUserManager.getLoginUserId(), content)
            }
        }



        mViewModel.travelStoryLd.observe(this, {
            // Runs on every delivery, so both the refresh and the load-more indicators are ended
            // by the same path.
            finishRefresh(mDataBinding.refresh)

            // Page 1 means a refresh or first load, so the old rows are dropped; later pages keep
            // them and append. With pageIndex 3, new stories go after the rows already shown.
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
        })
    }


    companion object {
        @JvmStatic
        fun newInstance() = FriendFragment()

    }

    override fun isShowTitle() = true

    override fun layoutId() = R.layout.fragment_friend
}
