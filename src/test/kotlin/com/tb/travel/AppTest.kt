/*
 * Base for the Robolectric tests. Before each test it clears LiveDataBus's stored channels and
 * starts the server on the port of the app's server_url, then stops it afterwards. Helpers drive
 * the main looper, launch and follow activities, log in and find views by text.
 */
package com.tb.travel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.tb.base.utils.LiveDataBus
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Each test gets a fresh stand-in server on the address the app's settings name. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        (LiveDataBus.javaClass.getDeclaredField("bus").apply { isAccessible = true }.get(LiveDataBus) as MutableMap<*, *>).clear()
        server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).port)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due; with 0 only
     * already-due work runs.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until done() holds (network answers come back on it). */
    fun idleUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Each round advances looper time 10 ms and sleeps 5 ms of real time so background threads
        // can post their answers, which means looper timers also move while waiting.
        while (!done() && System.currentTimeMillis() < end) {
            idle(10)
            Thread.sleep(5)
        }
        // done() is checked once more, so a condition met in the last round still passes.
        assertTrue("condition not reached in ${timeoutMs}ms", done())
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity the app started, launched as the system would. */
    fun <T : Activity> follow(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each start can be followed
        // only once.
        val intent = shadowOf(app).nextStartedActivity
        assertTrue("expected ${cls.simpleName}, got $intent", intent?.component?.className == cls.name)
        // Launching with that intent keeps its extras, as a real start would.
        return launch(cls, intent)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through LoginActivity (the seeded user by default) and returns the MainActivity it opens. */
    fun login(email: String = "demo@mail.example", pwd: String = "123456"): MainActivity {
        val login = launch(LoginActivity::class.java)
        login.mDataBinding.cbAgree.isChecked = true
        login.mDataBinding.etPhone.setText(email)
        login.mDataBinding.etPwd.setText(pwd)
        login.mDataBinding.tvLogin.performClick()
        idleUntil { login.isFinishing }
        return follow(MainActivity::class.java)
    }

    fun click(root: View, text: String) = find(root, text).performClick()

    /**
     * Throws if no view matches, because the extension returns null for an empty result.
     */
    fun find(root: View, text: String): View = root.findViewsWithText(text)!!.first()

    fun View.findViewsWithText(text: String): List<View>? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.ifEmpty { null }

    /**
     * A view that is not a TextView fails with ClassCastException.
     */
    fun text(v: View?) = (v as TextView).text.toString()
}
