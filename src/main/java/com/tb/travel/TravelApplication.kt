package com.tb.travel

import android.app.Application
import android.view.View
import cn.leancloud.AVOSCloud
import com.tb.base.network.RetrofitClient
import com.tb.base.utils.SharePrefsUtils
import com.tb.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper

/**
 * Starts the app's singletons; the server addresses come from res/values/config.xml.
 */
class TravelApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SharePrefsUtils.init(this)
        ToastUtils.init(this)
        RetrofitClient.init(getString(R.string.server_url))
        AVOSCloud.initialize(
            this, getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key),
            getString(R.string.leancloud_server_url)
        )
        // The kernel ships no footer, and without one a load-more never leaves the Loading state.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> RefreshFooterWrapper(View(c)) }
    }
}
