/*
 * Shows a fixed contact string from CONTACT_US and lets the user copy it by tapping its row. The
 * string goes to the system clipboard as plain text, and a toast confirms the copy.
 */
package com.tb.travel.ui.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.utils.ToastUtils
import com.tb.travel.R
import com.tb.travel.config.CONTACT_US
import com.tb.travel.databinding.ActivityAboutBinding

class AboutActivity : BaseMVActivity<NoViewModel, ActivityAboutBinding>() {
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initData() {
        // The title is set in initData here, while the other screens set it in initView.
        setTitle("关于我们")
    }

    override fun initView() {
        mDataBinding.apply {
            tvContactUs.text = CONTACT_US
            // Each tap replaces the current clipboard contents with CONTACT_US under the label
            // "Label".
            llAboutMe.setOnClickListener {
                // 获取 ClipboardManager 实例
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建一个剪贴项
                val clip = ClipData.newPlainText("Label", CONTACT_US)
                // 将剪贴项设置到剪贴板
                clipboard.setPrimaryClip(clip)
                ToastUtils.showToast("联系方式已复制")
            }

        }
    }

    override fun layoutId(): Int = R.layout.activity_about
}
