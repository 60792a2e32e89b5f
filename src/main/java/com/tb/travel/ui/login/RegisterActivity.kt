/*
 * Collects a username, email, verification code and password for a new account and hands them to
 * DataViewModel.register. Tapping the code button checks the email, asks the view model to send a
 * code, and locks the button behind a 60-second countdown that relabels it every second. When the
 * view model's requestSuccess fires, a toast is shown and the screen closes. The timer is
 * cancelled in onDestroy so it stops updating the binding.
 */
package com.tb.travel.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.getShowToast
import com.tb.base.ext.isEmail
import com.tb.base.ext.isEmpty
import com.tb.travel.R
import com.tb.travel.databinding.ActivityRegisterBinding
import com.tb.travel.http.DataViewModel

class RegisterActivity : BaseMVActivity<DataViewModel, ActivityRegisterBinding>() {
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_register

    override fun initView() {
        super.initView()
        setTitle("注册")
        mDataBinding.apply {
            tvGetCode.setOnClickListener { getCode() }

            tvRegister.setOnClickListener { registerUser() }
        }
        mViewModel.requestSuccess.observe(this) {
            getShowToast("注册成功,请登录")
            finish()
        }
    }

    private fun registerUser() {
        val name = mDataBinding.etName.text.toString().trim()
        val email = mDataBinding.etPhone.text.toString().trim()
        val code = mDataBinding.etCode.text.toString().trim()
        val pwd = mDataBinding.etPwd.text.toString().trim()
        // Checks run in this order and only the first failure is toasted. The request goes out
        // only when all four pass.
        when {
            name.isEmpty() -> getShowToast("用户名不能为空")
            !email.isEmail() -> getShowToast("请检查邮箱是否正确")
            code.isEmpty() -> getShowToast("请输入验证码")
            pwd.isEmpty() -> getShowToast("请输入密码")
            else -> mViewModel.register(name, email, code, pwd)
        }
    }

    private fun getCode() {
        val email = mDataBinding.etPhone.text.toString().trim()
        if (!email.isEmail()) {
            getShowToast("请检查邮箱是否正确")
            return
        }
        mViewModel.getCode(email)
        // Clickability and the normal background come back only in the timer's onFinish, so taps
        // during the 60 seconds cannot send another code.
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
            // Whole seconds left, for example 45300 ms gives 45.
            val seconds = millisUntilFinished / 1000 % 60
            mDataBinding.tvGetCode.text = "${seconds}后获取验证码"
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
