/*
 * Drives the login, registration, password reset, settings, about, account deletion and profile
 * screens against the local server. Each validation step is checked through the toast it shows.
 * Each outcome is checked through LoginUserManager, the started intents or the data the server
 * keeps.
 */
package com.tb.travel

import android.content.ClipboardManager
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View
import com.tb.base.common.WebViewActivity
import com.tb.base.utils.LiveDataBus
import com.tb.travel.http.DataService
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.login.ForgetPwdActivity
import com.tb.travel.ui.login.LoginActivity
import com.tb.travel.ui.login.RegisterActivity
import com.tb.travel.ui.my.AboutActivity
import com.tb.travel.ui.my.CancellationActivity
import com.tb.travel.ui.my.EditUserInfoActivity
import com.tb.travel.ui.my.MyStoryActivity
import com.tb.travel.ui.my.SettingActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AccountTest : AppTest() {
    private val demo = "demo@mail.example"

    /**
     * Resetting first means an identical toast from an earlier tap cannot satisfy the wait, and
     * the wait fails after its timeout if msg never appears.
     */
    private fun tap(v: View, msg: String) {
        ShadowToast.reset()
        v.performClick()
        idleUntil { toast() == msg }
    }

    private fun code(v: View, mail: String): String {
        // The code is read from the server's record for that mail once the toast for a sent code
        // confirms the request finished.
        tap(v, "验证码已发送")
        return server.lastCode(mail)!!
    }

    /**
     * Each call uses a fresh LoginActivity; the first tap is made with the consent box unchecked,
     * so consent is refused before email or password are checked.
     */
    private fun refusedLogin(mail: String, pwd: String, msg: String) = launch(LoginActivity::class.java).mDataBinding.run {
        etPhone.setText(mail)
        etPwd.setText(pwd)
        tap(tvLogin, "请同意用户协议和隐私政策")
        cbAgree.isChecked = true
        tap(tvLogin, msg)
        assertFalse(LoginUserManager.isLogin())
    }

    private fun name() = LoginUserManager.getLoginUserInfo()!!.name

    /**
     * Refusals come in this order: malformed email, empty password, wrong password. A successful
     * login stores the user and posts "updata" under the update_user bus key.
     */
    @Test
    fun loginChecksConsentEmailPasswordThenSavesUserAndOpensMain() {
        refusedLogin("demo", "1", "请输入正确的注册邮箱地址")
        refusedLogin(demo, "", "密码不能为空")
        refusedLogin(demo, "654321", "密码错误")
        login()
        assertEquals("旅行者小明", name())
        assertEquals("updata", LiveDataBus.get().with("update_user").value)
        // the password is sent in the body, never in the address
        val sent = ArrayList<Request>()
        // The interceptor records every request this separate Retrofit client sends, so the login
        // request's URL can be searched for the password.
        val client = OkHttpClient.Builder().addInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        val service = Retrofit.Builder().baseUrl(app.getString(R.string.server_url)).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(DataService::class.java)
        assertEquals("旅行者小明", runBlocking { service.login(hashMapOf("phone" to demo, "pwd" to "123456")) }.data!!.name)
        assertFalse("123456" in sent[0].url.toString())
    }

    /**
     * Validation runs name, email, code presence and password, then code correctness. The
     * send-code button counts down while unclickable, reading 59 after 1 s.
     */
    @Test
    fun registerChecksInOrderCountsDownAndRegistersAnEmailOnce() {
        val a = launch(RegisterActivity::class.java)
        a.mDataBinding.run {
            tap(tvRegister, "用户名不能为空")
            etName.setText("阿新")
            tap(tvRegister, "请检查邮箱是否正确")
            etPhone.setText("new@mail.example")
            val c = code(tvGetCode, "new@mail.example")
            idle(1000)
            assertEquals("59后获取验证码", text(tvGetCode))
            assertFalse(tvGetCode.isClickable)
            tap(tvRegister, "请输入验证码")
            etCode.setText("x")
            tap(tvRegister, "请输入密码")
            etPwd.setText("pw1")
            tap(tvRegister, "验证码错误")
            // 1 s plus 59 s ends the countdown, restoring the label and clickability.
            idle(59000)
            assertEquals("获取验证码", text(tvGetCode))
            assertTrue(tvGetCode.isClickable)
            etCode.setText(c)
            tap(tvRegister, "注册成功,请登录")
            assertTrue(a.isFinishing)
        }
        // A second registration with the same email is refused with the duplicate message even
        // though the code is wrong.
        launch(RegisterActivity::class.java).mDataBinding.run {
            etName.setText("二号")
            etPhone.setText("new@mail.example")
            etCode.setText("x")
            etPwd.setText("pw2")
            tap(tvRegister, "该邮箱已注册")
        }
        login("new@mail.example", "pw1")
        assertEquals("阿新", name())
    }

    /**
     * Asking for a code without an email is refused, then code, password and code correctness are
     * checked in that order. Afterwards the old password fails and only the new one logs in.
     */
    @Test
    fun resetPwdNeedsTheMailedCodeAndReplacesThePassword() {
        val a = launch(ForgetPwdActivity::class.java)
        a.mDataBinding.run {
            tap(tvGetCode, "请检查邮箱是否正确")
            etPhone.setText(demo)
            val c = code(tvGetCode, demo)
            tap(tvRegister, "请输入验证码")
            etCode.setText("x")
            tap(tvRegister, "请输入密码")
            etPwd.setText("newpw")
            tap(tvRegister, "验证码错误")
            etCode.setText(c)
            tap(tvRegister, "密码重置成功")
        }
        assertTrue(a.isFinishing)
        refusedLogin(demo, "123456", "密码错误")
        login(demo, "newpw")
    }

    /**
     * Exit must start LoginActivity with exactly NEW_TASK and CLEAR_TASK and leave no stored user.
     */
    @Test
    fun settingsOpenEachPageAndLogOutOnANewTask() {
        login()
        launch(SettingActivity::class.java).mDataBinding.run {
            tap(tvVersion, "当前已是最新版本")
            tvAbout.performClick()
            follow(AboutActivity::class.java)
            tvResetPwd.performClick()
            follow(ForgetPwdActivity::class.java)
            tvDelete.performClick()
            follow(CancellationActivity::class.java)
            for ((v, t) in listOf(tvUserRule to "用户协议", tvAppSecureRule to "隐私政策")) {
                v.performClick()
                val w = follow(WebViewActivity::class.java)
                assertEquals(t, text(w.findViewById(R.id.base_tv_title)))
                // The web page must load exactly the url extra it was started with.
                assertEquals(w.intent.getStringExtra("url"), shadowOf(w.mDataBinding.baseWebView).lastLoadedUrl)
            }
            tvExit.performClick()
        }
        val i = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, i.component!!.className)
        assertEquals(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, i.flags)
        assertFalse(LoginUserManager.isLogin())
    }

    @Test
    fun aboutShowsAndCopiesTheContactAddress() {
        launch(AboutActivity::class.java).mDataBinding.run {
            assertEquals("contact@mail.example", text(tvContactUs))
            tap(llAboutMe, "联系方式已复制")
        }
        assertEquals("contact@mail.example", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    /**
     * The code is checked before the password. The correct password deletes the account and
     * returns to login, where the same email is then unknown.
     */
    @Test
    fun deleteAccountNeedsCodeAndPasswordThenTheAccountIsGone() {
        login()
        launch(CancellationActivity::class.java).mDataBinding.run {
            assertEquals(demo, text(etPhone))
            tap(tvRegister, "请输入验证码")
            etCode.setText(code(tvGetCode, demo))
            tap(tvRegister, "密码不能为空")
            etPwd.setText("bad")
            tap(tvRegister, "密码错误")
            etPwd.setText("123456")
            tvRegister.performClick()
        }
        // The last click has no expected toast, so the wait is on the logout itself.
        idleUntil { !LoginUserManager.isLogin() }
        follow(LoginActivity::class.java)
        refusedLogin(demo, "123456", "该邮箱未注册")
    }

    /**
     * A rename must reach the stored user, the My page once the looper idles, and the server,
     * since a fresh login returns the new name.
     */
    @Test
    fun myPageShowsTheUserAndEditInfoRenamesIt() {
        val main = login()
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_fore
        idle()
        val my = main.myFragment!!
        val b = my.mDataBinding
        assertEquals("旅行者小明", text(b.tvName))
        // The head picture loads asynchronously, so the check waits for a drawable.
        idleUntil { b.ivHeadPic.drawable != null }
        b.llMyStory.performClick()
        follow(MyStoryActivity::class.java)
        click(my.requireView(), "设置")
        follow(SettingActivity::class.java)
        b.llChangeInfo.performClick()
        val e = follow(EditUserInfoActivity::class.java)
        val ok = find(e.window.decorView, "确定")
        tap(ok, "昵称不能为空")
        e.mDataBinding.etName.setText("小红")
        tap(ok, "修改成功")
        assertTrue(e.isFinishing)
        assertEquals("小红", name())
        idle()
        assertEquals("小红", text(b.tvName))
        login()
        assertEquals("小红", name())
    }
}
