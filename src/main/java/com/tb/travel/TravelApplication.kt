package com.tb.travel

import android.app.Application
import cn.leancloud.AVOSCloud
import com.tb.base.network.RetrofitClient
import com.tb.base.utils.SharePrefsUtils
import com.tb.base.utils.ToastUtils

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
    }
}
