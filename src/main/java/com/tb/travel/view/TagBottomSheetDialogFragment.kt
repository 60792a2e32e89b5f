/*
 * Bottom sheet that lists strings as tappable tags and reports the chosen one. setData replaces
 * the shared mDatas list that the adapter was built on, then refreshes the adapter. Tapping a row
 * closes the sheet and passes the tag to onTagClick. onCreateDialog sizes the sheet's container to
 * two thirds of the screen, with a peek height of one third, and makes it non-hideable.
 */
package com.tb.travel.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tb.base.utils.PixUtils
import com.tb.travel.R

class TagBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var recyclerview:RecyclerView
    /**
     * Defaults to a no-op, so tapping a tag before a handler is set only closes the sheet.
     */
    var onTagClick:(String)->Unit={}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 加载自定义布局
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tag_bottom_sheet_dialog, null)
        // 获取 RecyclerView 并初始化
        recyclerview = view.findViewById(R.id.recycler_view)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
        dialog.setContentView(view)
        // view.parent is the sheet container only after setContentView, so this cast must come
        // after that call.
        val parent: ViewGroup = view.parent as ViewGroup
        val behavior =  BottomSheetBehavior.from(parent)
        behavior.peekHeight = PixUtils.getScreenHeight()/3
        behavior.isHideable = false
        //初始化view的高度
        val lp: ViewGroup.LayoutParams = parent.getLayoutParams()
        // Integer division happens first: with a 1920 px screen, the peek is 640 and the height
        // 640*2 = 1280.
        lp.height = PixUtils.getScreenHeight()/3*2
        parent.setLayoutParams(lp)
        return dialog
    }

    /**
     * The adapter holds this same list, so setData changes its contents in place rather than
     * swapping lists.
     */
    val mDatas: MutableList<String> = ArrayList()
    val adapter=object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_tag_item, mDatas) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_tag).setText(item)
            holder.itemView.setOnClickListener {
                // The sheet is dismissed before the callback runs.
                dismiss()
                onTagClick(item)
            }
        }
    }

    fun setData(data:List<String>){
        mDatas.clear()
        mDatas.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
