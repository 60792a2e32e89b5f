/*
 * Starts the app from its launcher intent and clicks agree when the privacy popup is showing. It
 * then follows the next started activity and prints each screen's visible views to standard output
 * as an indented tree. It asserts nothing beyond these steps not failing.
 */
package com.tb.travel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The README's start command (mvn test -Dtest=StartApp): the launcher activity as the host starts it. */
class StartApp : AppTest() {
    private fun show(title: String, root: View) {
        println("==== $title")
        fun walk(v: View, depth: Int) {
            // A hidden view's whole subtree is skipped; a view that prints nothing still has its
            // children walked one level deeper.
            if (v.visibility != View.VISIBLE) return
            val label = if (v is TextView && v.text.isNotBlank()) " \"${v.text}\"" else ""
            // Only ids whose top byte is 0x7f, the app's own resources, get a name lookup;
            // framework ids and views without an id are left unnamed.
            val id = if (v.id ushr 24 == 0x7f) " #" + v.resources.getResourceEntryName(v.id) else ""
            if (label.isNotEmpty() || id.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + id + label)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
    }

    private fun screen(a: Activity) = a.window.decorView

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().windowFocusChanged(true).get()
        show("first screen: ${first.javaClass.simpleName}", screen(first))
        val pop = shadowOf(app).latestPopupWindow
        if (pop != null && pop.isShowing) {
            show("privacy popup", pop.contentView)
            pop.contentView.findViewById<View>(R.id.tv_agree).performClick()
        }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Waits until the pager has an adapter; on a screen without vp_pages the condition is true
        // at once.
        idleUntil { main.findViewById<View>(R.id.vp_pages)?.let { (it as androidx.viewpager.widget.ViewPager).adapter != null } ?: true }
        idle(500)
        show("main screen: ${main.javaClass.simpleName}", screen(main))
    }
}
