/*
 * Gates app start on a stored privacy consent, then sends the user either to the main screen or to
 * a remotely configured URL. On first launch the consent popup appears once the window gains
 * focus. Agreeing stores the "privacy" flag as 1 and continues, while disagreeing closes the
 * screen. With consent already stored, initData continues straight away. The routing reads a
 * LeanCloud query result, and any fallback goes through a 1.5-second delayed Handler message,
 * which onDestroy cancels along with the query subscription.
 */
package com.tb.travel.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import cn.leancloud.AVObject
import cn.leancloud.AVQuery
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.common.WebViewActivity
import com.tb.base.utils.SharePrefsUtils
import com.tb.base.utils.StatusBar
import com.tb.travel.R
import com.tb.travel.config.USER_RULE
import com.tb.travel.databinding.ActivitySplashBinding
import com.tb.travel.view.pop.PrivacyHideInfoPop
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SplashActivity : BaseMVActivity<NoViewModel, ActivitySplashBinding>() {
    private var disposable: Disposable? = null
    /**
     * The callback runs toMain for any message, and message 1, posted by originalLogic, is the
     * only one sent.
     */
    private val handle = Handler {
        toMain()
    }

    /**
     * Returning false lets the Handler fall through to its own handleMessage, which this class
     * does not override.
     */
    private fun toMain(): Boolean {
        MainActivity.startAc(mContext)
        finish()
        return false
    }

    /**
     * Built on first access. onDestroy's dismiss also forces creation if the popup was never
     * shown.
     */
    private val privacyHideInfoPop by lazy {
        PrivacyHideInfoPop(mContext).apply {
            setOnPopClickListener(object : PrivacyHideInfoPop.OnPopClickListener {
                override fun onClause(position: Int) {
                    // Position 0 opens the user agreement, and any other position opens the
                    // privacy policy page.
                    val title = if (position == 0) "用户协议" else "隐私政策"
                    val url = if (position == 0) USER_RULE else "https://static.example/html/privacy.html"
                    WebViewActivity.startAc(mContext, url, title)
                }

                override fun onDisagree() {
                    finish()
                }

                override fun onAgree() {
                    // The stored 1 is what initData and onWindowFocusChanged compare against 0, so
                    // the popup is skipped on later launches.
                    SharePrefsUtils.getInstance().putInt("privacy", 1)
                    jumpToMainPage()
                }
            })
        }
    }

    override fun initView() {
        StatusBar.fitSystemBar(this)
        StatusBar.lightStatusBar(this, false)
    }

    override fun initData() {
        // Any nonzero value counts as consent. The default 0 leaves the flow to the popup shown
        // from onWindowFocusChanged.
        if (SharePrefsUtils.getInstance().getInt("privacy", 0) != 0)
            jumpToMainPage()
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isShowTitle(): Boolean {
        return false
    }

    /**
     * Queries the LeanCloud class named by the APP_SPLASH_FLAG manifest meta-data for records that
     * have a "switch" field, and routes on the first record's value.
     */
    fun jumpToMainPage() {
        try {
            val applicationInfo = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val flag = applicationInfo.metaData.getString("APP_SPLASH_FLAG")
            val leanCloudQuery = AVQuery<AVObject>(flag)
            leanCloudQuery.whereExists("switch")
            leanCloudQuery.findInBackground().subscribe(object : Observer<MutableList<AVObject>> {
                // Remote switch: "1" opens the url in-app, "2" opens it externally, anything else goes on to the main page
                override fun onNext(splash: MutableList<AVObject>) {
                    if (splash.isEmpty()) {
                        originalLogic()
                        return
                    }
                    // Only the first record is read. A missing switch gives null, which falls to
                    // the else branch.
                    val switch = splash[0].serverData["switch"] as String?
                    if ("1" == switch) {
                        val url = splash[0].serverData["url"] as String
                        WebViewActivity.startAc(mContext, url, "")
                        finish()
                    } else if ("2" == switch) {
                        val url = splash[0].serverData["url"] as String
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        finish()
                    } else {
                        originalLogic()
                    }
                }

                // A failed query still reaches the main screen through the delayed fallback.
                override fun onError(e: Throwable) {
                    originalLogic()
                }

                override fun onComplete() {

                }

                // Kept so onDestroy can dispose the query if the screen closes before a result
                // arrives.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun originalLogic() {
        // Waits 1500 ms, and what=1 matches removeMessages(1) in onDestroy.
        handle.sendEmptyMessageDelayed(1, 1500)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so the popup is shown again whenever focus returns while
        // consent is still missing.
        if (SharePrefsUtils.getInstance().getInt("privacy", 0) == 0)
            privacyHideInfoPop.show(mDataBinding.ivLogo)
    }

    override fun onDestroy() {
        super.onDestroy()
        handle.removeMessages(1)
        disposable?.dispose()
        privacyHideInfoPop.dismiss()
    }
}
