/*
 * Lets the user pick a traveller count, a travel type and a date, and returns the picks to the
 * calling activity. The two tag rows share one bottom sheet: each open refills its options and
 * swaps its click callback. The date row builds a new picker on each click. Each pick updates its
 * row's label and one of three string fields, and the OK menu copies those fields into the result
 * intent.
 */
package com.tb.travel.ui.home

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tb.base.base.BaseMVActivity
import com.tb.base.view.datepicker.CustomDatePicker
import com.tb.base.view.datepicker.DateFormatUtils
import com.tb.travel.R
import com.tb.travel.databinding.ActivitySelTagBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.view.TagBottomSheetDialogFragment
import java.util.Date

class SelTagActivity : BaseMVActivity<DataViewModel, ActivitySelTagBinding>() {

    /**
     * Each of these stays empty until its row is picked.
     */
    var selPerNum = ""
    var selType = ""
    var selTime = ""

    private val bottomSheet: TagBottomSheetDialogFragment by lazy { TagBottomSheetDialogFragment() }

    override fun initView() {
        super.initView()
        setTitle("选择出行标签")
        // Only non-empty picks become extras, so a missing key means no choice was made; RESULT_OK
        // is sent even when nothing was picked.
        setRightMenu(R.layout.menu_ok) {
            val intent = Intent()
            if (!TextUtils.isEmpty(selPerNum)) {
                intent.putExtra("selPerNum", selPerNum)
            }

            if (!TextUtils.isEmpty(selType)) {
                intent.putExtra("selType", selType)
            }

            if (!TextUtils.isEmpty(selTime)) {
                intent.putExtra("selTime", selTime)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mDataBinding.llTravelNum.setOnClickListener {
            val list = mutableListOf<String>()
            list.add("1人")
            list.add("2人")
            list.add("3人")
            list.add("4-6人")
            list.add("7-10人")
            list.add("10人以上")
            bottomSheet.setData(list)
            bottomSheet.show(supportFragmentManager, "tag_dialog")
            // Assigned after show, this replaces the callback left by the type row, so a pick here
            // updates only the count.
            bottomSheet.onTagClick = {
                mDataBinding.tvTravelNum.text = it
                selPerNum = it
            }
        }

        mDataBinding.llTravelType.setOnClickListener {
            val list = mutableListOf<String>()
            list.add("自驾游")
            list.add("跟团")
            bottomSheet.setData(list)
            bottomSheet.show(supportFragmentManager, "tag_dialog")
            bottomSheet.onTagClick = {
                mDataBinding.tvTravelType.text = it
                selType = it
            }
        }

        mDataBinding.llTravelTime.setOnClickListener {
            val time = DateFormatUtils.str2Long("2022-01-01", false)
            val callback = CustomDatePicker.Callback { timestamp ->
                mDataBinding.tvTravelTime.text = DateFormatUtils.long2Str(timestamp, false)

                selTime = DateFormatUtils.long2Str(timestamp, false)
            }
            // A new picker is built on each click from the current time and the fixed 2022-01-01
            // timestamp.
            val customDatePicker = CustomDatePicker(
                mContext, callback, Date().getTime(), time
            )
            customDatePicker.setCancelable(false)//不允许点击屏幕或物理返回键关闭
            customDatePicker.setCanShowPreciseTime(false)//不显示精确时间
            customDatePicker.setScrollLoop(false)//不允许循环滚动
            customDatePicker.setCanShowAnim(false)//不允许滚动动画
            customDatePicker.show(Date().getTime())
        }
    }

    companion object {
        const val REQUEST_CODE = 10

        /**
         * The caller reads the three extras in its result handler by matching REQUEST_CODE.
         */
        fun startAc(context: FragmentActivity) {
            val intent = Intent(context, SelTagActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun layoutId() = R.layout.activity_sel_tag

}
