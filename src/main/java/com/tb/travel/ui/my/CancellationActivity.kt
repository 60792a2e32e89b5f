/*
 * Deletes the current user's account after the user confirms with an emailed verification code and
 * their password. The email field is filled from the stored login user, so the screen expects
 * someone to be logged in. The code button uses a 60-second lock-and-countdown. A requestSuccess
 * from DataViewModel clears the stored login and opens the login screen.
 */
package com.tb.travel.ui.my

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.getShowToast
import com.tb.base.ext.isEmail
import com.tb.travel.R
import com.tb.travel.databinding.ActivityCancellationBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.login.LoginActivity

class CancellationActivity : BaseMVActivity<DataViewModel, ActivityCancellationBinding>() {
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, CancellationActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_cancellation

    override fun initView() {
        super.initView()
        setTitle("用户注销")
        mDataBinding.apply {
            // The !! throws if no user is stored, so this screen must only be opened while logged
            // in.
            etPhone.setText(
                LoginUserManager.getLoginUserInfo()!!.email
            )

            tvGetCode.setOnClickListener { sendCode() }

            tvRegister.setOnClickListener { unRegister() }

        }

        // Clears the stored login before LoginActivity is started, passing true.
        mViewModel.requestSuccess.observe(this) {
            LoginUserManager.clean()
            LoginActivity.startAc(mContext, true)
        }
    }

    private fun unRegister() {
        val email = mDataBinding.etPhone.text.toString().trim()
        val code = mDataBinding.etCode.text.toString().trim()
        val pwd = mDataBinding.etPwd.text.toString().trim()

        // Only the code and password are checked here. The email comes from the field filled in
        // initView and is validated only when a code is requested.
        when {
            TextUtils.isEmpty(code) -> {
                getShowToast("请输入验证码")
            }

            TextUtils.isEmpty(pwd) -> {
                getShowToast("密码不能为空")
            }

            else -> {
                mViewModel.unRegister(email, code, pwd)
            }
        }
    }

    private fun sendCode() {
        val email = mDataBinding.etPhone.text.toString().trim()
        if (!email.isEmail()) {
            getShowToast("请输入正确的邮箱地址")
            return
        }
        mViewModel.getCode(email)
        mDataBinding.tvGetCode.isClickable = false
        mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main_r2_2)
        countDownTimer.start()
    }


    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            mDataBinding.tvGetCode.isClickable = true
            mDataBinding.tvGetCode.text = "获取验证码"
            mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main_r2)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds remaining, for example 30900 ms shows 30. The button stays unclickable
            // until onFinish.
            val seconds = millisUntilFinished / 1000 % 60
            mDataBinding.tvGetCode.text = "${seconds}后获取验证码"
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
