/*
 * A full-screen consent popup over the pop_privacy layout. Its four clickable texts report to one
 * optional listener: the two document links as clause 0 and 1, then disagree and agree.
 */
package com.tb.travel.view.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tb.travel.R

class PrivacyHideInfoPop(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_privacy, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
) {
    interface OnPopClickListener {
        fun onClause(position: Int)
        fun onDisagree()
        fun onAgree()
    }

    /**
     * Until a listener is set, clicks report nothing, although agree still dismisses the popup.
     */
    private var listener: OnPopClickListener? = null

    init {
        contentView.run {
            findViewById<View>(R.id.tv_user_rule).setOnClickListener { listener?.onClause(0) }
            findViewById<View>(R.id.tv_privacy).setOnClickListener { listener?.onClause(1) }
            // Disagree leaves the popup open; only agree dismisses it, and it does so before the
            // listener runs.
            findViewById<View>(R.id.tv_disagree).setOnClickListener { listener?.onDisagree() }
            findViewById<View>(R.id.tv_agree).setOnClickListener {
                dismiss()
                listener?.onAgree()
            }
        }
    }

    fun setOnPopClickListener(l: OnPopClickListener) {
        listener = l
    }

    fun show(anchor: View) {
        // Calling show while the popup is visible does nothing, and the popup is centred in the
        // anchor's window.
        if (!isShowing) showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
