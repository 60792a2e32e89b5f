/*
 * Shows the logged-in user's circular avatar and name, and links to settings, profile editing and
 * the user's stories. The avatar and name are filled once in initView and again whenever an
 * UPDATE_USER event arrives on LiveDataBus. Each time, the user is read from LoginUserManager.
 */
package com.tb.travel.ui.my

import android.os.Bundle
import com.tb.base.base.BaseFragment
import com.tb.base.utils.LiveDataBus
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.travel.R
import com.tb.travel.config.UPDATE_USER
import com.tb.travel.databinding.FragmentMyBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.manager.LoginUserManager

/**
 * 个人中心
 */
class MyFragment : BaseFragment<DataViewModel, FragmentMyBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = MyFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_my

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("个人中心")
        setRightMenu(R.layout.menu_my_head) { SettingActivity.startAc(mContext) }
        mDataBinding.apply {
            // A stored user is assumed here, so the fragment must only be shown while someone is
            // logged in.
            val loginUser = LoginUserManager.getLoginUserInfo()!!
            ImageLoadUtils.getInstance().loadCircleImage(
                loginUser.headPic, mDataBinding.ivHeadPic
            )

            tvName.text = loginUser.name

            llChangeInfo.setOnClickListener {
                EditUserInfoActivity.startAc(mContext)
            }

            llMyStory.setOnClickListener {
                MyStoryActivity.startAc(mContext)
            }
        }

        // The event's value is ignored and the user is read back from LoginUserManager, so the
        // stored user must be updated before the event is posted.
        LiveDataBus.get().with(UPDATE_USER).observe(this) {
            val user = LoginUserManager.getLoginUserInfo()!!
            ImageLoadUtils.getInstance().loadCircleImage(user.headPic, mDataBinding.ivHeadPic)
            mDataBinding.tvName.text = user.name
        }
    }

    override fun isShowTitle(): Boolean = true
}
