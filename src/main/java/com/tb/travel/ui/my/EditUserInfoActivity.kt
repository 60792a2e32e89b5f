/*
 * Lets the user change their nickname. The confirm menu item reads the name field and, if it has
 * text, sends it through DataViewModel.changeUserInfo with null as the second argument. On
 * requestSuccess a toast is shown and the screen closes.
 */
package com.tb.travel.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.getShowToast
import com.tb.travel.R
import com.tb.travel.databinding.ActivityEditUserInfoBinding
import com.tb.travel.http.DataViewModel

class EditUserInfoActivity : BaseMVActivity<DataViewModel, ActivityEditUserInfoBinding>() {
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, EditUserInfoActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_edit_user_info

    override fun initView() {
        super.initView()
        setTitle("修改信息")
        setRightMenu(R.layout.menu_ok) { changName() }

        mViewModel.requestSuccess.observe(this) {
            getShowToast("修改成功")
            finish()
        }


    }

    private fun changName() {
        // The name is not trimmed, so a name of only spaces passes the empty check below.
        val name = mDataBinding.etName.text.toString()
        if (TextUtils.isEmpty(name)) {
            getShowToast("昵称不能为空")
            return
        }
        mViewModel.changeUserInfo(name, null)
    }
}
