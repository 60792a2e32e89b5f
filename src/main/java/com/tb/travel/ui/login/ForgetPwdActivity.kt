/*
 * Resets a password with an emailed code. The get-code button checks the address, asks the view
 * model to send a code and locks itself for a 60-second countdown. The reset button checks the
 * address, the code and the new password before calling the view model. A successful request, seen
 * through requestSuccess, shows a toast and closes the screen.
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
import com.tb.travel.databinding.ActivityForgetPwdBinding
import com.tb.travel.http.DataViewModel

class ForgetPwdActivity : BaseMVActivity<DataViewModel, ActivityForgetPwdBinding>() {

    override fun initView() {
        super.initView()
        setTitle("重置密码")

        mDataBinding.tvGetCode.setOnClickListener {
            getCode()
        }

        mDataBinding.tvRegister.setOnClickListener {
            resetPwd()
        }

        mViewModel.requestSuccess.observe(this) {
            getShowToast("密码重置成功")
            finish()
        }
    }

    private fun resetPwd() {
        val phone = mDataBinding.etPhone.text.toString().trim()
        val code = mDataBinding.etCode.text.toString().trim()
        val pwd = mDataBinding.etPwd.text.toString().trim()

        // The phone field must hold a valid email address; the checks run in order and stop at the
        // first failure.
        if (!isEmail(phone)){
            getShowToast("请检查邮箱是否正确")
            return
        }

        if (isEmpty(code)){
            getShowToast("请输入验证码")
            return
        }

        if (isEmpty(pwd)){
            getShowToast("请输入密码")
            return
        }

        mViewModel.resetPwd(phone, code, pwd)
    }

    private fun getCode() {
        val phone = mDataBinding.etPhone.text.toString().trim()
        if (!isEmail(phone)){
            getShowToast("请检查邮箱是否正确")
            return
        }

        mViewModel.getCode(phone)
        // The button stays unclickable with the alternate background until the timer's onFinish
        // restores both.
        mDataBinding.tvGetCode.isClickable = false
        mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main_r2_2)
        countDownTimer.start()
    }

    /**
     * Counts 60000 ms in 1000 ms steps, so the label updates about once a second.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, e.g. 45300 ms gives 45; the first tick near 59999 shows 59.
            val seconds = millisUntilFinished / 1000 % 60
            mDataBinding.tvGetCode.text = "${seconds}后获取验证码"
        }

        override fun onFinish() {
            mDataBinding.tvGetCode.isClickable = true
            mDataBinding.tvGetCode.text = "获取验证码"
            mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main_r2)
        }
    }

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, ForgetPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the binding after the screen is gone.
        countDownTimer.cancel()
    }

    override fun layoutId() = R.layout.activity_forget_pwd

}
