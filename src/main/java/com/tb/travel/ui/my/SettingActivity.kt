/*
 * Settings screen with no view model whose rows each open another screen or run one action.
 * initData only sets the title, and initView registers one click listener per row. Most rows start
 * another activity through its startAc helper. The logout row clears the stored login before
 * opening the login screen.
 */
package com.tb.travel.ui.my

import android.content.Context
import android.content.Intent
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.common.WebViewActivity
import com.tb.base.ext.getShowToast
import com.tb.travel.R
import com.tb.travel.config.USER_RULE
import com.tb.travel.databinding.ActivitySettingBinding
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.login.ForgetPwdActivity
import com.tb.travel.ui.login.LoginActivity

class SettingActivity : BaseMVActivity<NoViewModel, ActivitySettingBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_setting
    }
    companion object{
        fun startAc(context: Context){
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initData() {
        setTitle("设置")
    }

    override fun initView() {
        // The version row only shows a fixed toast; it performs no version lookup.
        mDataBinding.tvVersion.setOnClickListener {
            "当前已是最新版本".getShowToast()
        }
        //关于我们
        mDataBinding.tvAbout.setOnClickListener {
            AboutActivity.startAc(mContext)
        }
        //用户协议
        mDataBinding.tvUserRule.setOnClickListener {
            // The user agreement and privacy rows both reuse WebViewActivity, passing a URL and a
            // page title.
            WebViewActivity.startAc(mContext,USER_RULE,"用户协议")
        }
        //隐私政策
        mDataBinding.tvAppSecureRule.setOnClickListener {
            WebViewActivity.startAc(mContext,"https://static.example/html/privacy.html","隐私政策")
        }

        //退出登录
        mDataBinding.tvExit.setOnClickListener {
            // Login state is cleared first, so the login screen that opens next sees no signed-in
            // user.
            LoginUserManager.clean()
            LoginActivity.startAc(mContext, true)
        }

        //重置登录密码
        mDataBinding.tvResetPwd.setOnClickListener {
            ForgetPwdActivity.startAc(mContext)
        }

        //注销账户
        mDataBinding.tvDelete.setOnClickListener {
            CancellationActivity.startAc(mContext)
        }
    }
}
