/*
 * Checks three shared rules: netCall unwraps a result or turns the server's message into an
 * exception, DataViewModel reports a failed call only by toast, and LoginUserManager stores, reads
 * and clears the logged-in user.
 */
package com.tb.travel

import com.tb.base.base.BaseModel
import com.tb.travel.bean.BaseResult
import com.tb.travel.bean.User
import com.tb.travel.http.DataViewModel
import com.tb.travel.manager.LoginUserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseRulesTest : AppTest() {
    @Test
    fun netCallGivesDataOrThrowsTheServersMessage() = runBlocking {
        // Code 200 yields the data field, while 500 throws with the message field as its text.
        assertEquals("x", BaseModel().netCall { BaseResult(200, "ok", "x") })
        val e = runCatching { BaseModel().netCall { BaseResult<String>(500, "该邮箱未注册", null) } }.exceptionOrNull()
        assertEquals("该邮箱未注册", e!!.message)
    }

    @Test
    fun launchGoToastsAFailureAndEmitsNothing() {
        val vm = DataViewModel()
        vm.login("nobody@mail.example", "123456")
        idleUntil { toast() != null }
        assertEquals("该邮箱未注册", toast())
        // A failed call leaves userData unset and stores no user.
        assertNull(vm.userData.value)
        assertFalse(LoginUserManager.isLogin())
    }

    @Test
    fun loginUserManagerSavesReadsAndCleans() {
        assertNull(LoginUserManager.getLoginUserInfo())
        LoginUserManager.saveUserInfo(User("2024-01-01", "a@mail.example", "bg", "head", 7, "小明", "", "hi", "1"))
        assertTrue(LoginUserManager.isLogin())
        // The id 7 given as an Int comes back from getLoginUserId as a Long.
        assertEquals(7L, LoginUserManager.getLoginUserId())
        assertEquals(User("2024-01-01", "a@mail.example", "bg", "head", 7, "小明", "", "hi", "1"), LoginUserManager.getLoginUserInfo())
        LoginUserManager.clean()
        assertFalse(LoginUserManager.isLogin())
        assertNull(LoginUserManager.getLoginUserInfo())
    }
}
