/*
 * Signs a user in with an email and password, and links to password reset, registration and the
 * two policy pages. login checks the agreement box, then the address, then the password, and only
 * then calls the view model. A value on userData opens the main screen, closes this one and posts
 * an update on the UPDATE_USER bus channel.
 */
package com.tb.travel.ui.login

import android.content.Context
import android.content.Intent
import com.tb.base.base.BaseMVActivity
import com.tb.base.common.WebViewActivity
import com.tb.base.ext.getShowToast
import com.tb.base.ext.isEmail
import com.tb.base.ext.isEmpty
import com.tb.base.utils.LiveDataBus
import com.tb.travel.R
import com.tb.travel.config.UPDATE_USER
import com.tb.travel.config.USER_RULE
import com.tb.travel.databinding.ActivityLoginBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.ui.MainActivity

class LoginActivity : BaseMVActivity<DataViewModel, ActivityLoginBinding>() {

    override fun initView() {
        super.initView()
        setTitle("登录")

        mDataBinding.tvLogin.setOnClickListener {
            login()
        }

        mDataBinding.tvForget.setOnClickListener {
            ForgetPwdActivity.startAc(mContext)
        }

        mDataBinding.tvRegister.setOnClickListener {
            RegisterActivity.startAc(mContext)
        }

        mDataBinding.tvUserRule.setOnClickListener {
            WebViewActivity.startAc(mContext, USER_RULE, "用户协议")
        }

        mDataBinding.tvAppSecureRule.setOnClickListener {
            WebViewActivity.startAc(mContext, "https://static.example/html/privacy.html", "隐私政策")
        }

        mViewModel.userData.observe(this) {
            MainActivity.startAc(mContext)
            finish()
            LiveDataBus.get().with(UPDATE_USER).postValue("updata")
        }
    }

    private fun login() {
        // The agreement check comes first, so no field is checked until the box is ticked.
        if (!mDataBinding.cbAgree.isChecked) {
            getShowToast("请同意用户协议和隐私政策")
            return
        }
        val phone = mDataBinding.etPhone.text.toString().trim()
        val pwd = mDataBinding.etPwd.text.toString().trim()

        // The etPhone field must hold a valid email address for the login to proceed.
        if (!isEmail(phone)) {
            getShowToast("请输入正确的注册邮箱地址")
            return
        }

        if (isEmpty(pwd)) {
            getShowToast("密码不能为空")
            return
        }
        mViewModel.login(phone, pwd)
    }

    companion object {
        /**
         * With cleanTask true, NEW_TASK plus CLEAR_TASK removes the task's existing activities, so
         * login becomes the task's only screen.
         */
        fun startAc(context: Context, cleanTask: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            if (cleanTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun isCanBack() = false

    override fun layoutId() = R.layout.activity_login

}
