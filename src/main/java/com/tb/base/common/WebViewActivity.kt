/*
 * Shows a web page in the base title-bar activity. startAc passes url and title as extras, and
 * initView reads them to set the title and load the page with JavaScript on; a missing extra
 * becomes an empty string.
 */
package com.tb.base.common

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.tb.base.R
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.databinding.BaseActivityWebViewBinding

class WebViewActivity : BaseMVActivity<NoViewModel, BaseActivityWebViewBinding>() {
    override fun layoutId() = R.layout.base_activity_web_view

    override fun initView() {
        setTitle(intent.getStringExtra("title") ?: "")
        mDataBinding.baseWebView.run {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    companion object {
        fun startAc(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
