/*
 * Keeps the logged-in user's profile in SharePrefsUtils and rebuilds a User from it on demand. A
 * nonzero stored id is the only sign of a session. saveUserInfo writes the id together with the
 * other fields, isLogin and getLoginUserInfo read it, and clean removes it along with the rest.
 */
package com.tb.travel.manager

import com.tb.base.utils.SharePrefsUtils
import com.tb.travel.bean.User

object LoginUserManager {

   fun saveUserInfo(user:User){
       SharePrefsUtils.getInstance().apply {
           putString("createtime", user.createtime)
           putString("email", user.email)
           putString("headBgPic", user.headBgPic)
           putString("headPic", user.headPic)
           // If user.id is 0, isLogin still reports logged out after this save.
           putLong("id", user.id)
           putString("name", user.name)
           putString("sign", user.sign)
           putString("userLevel", user.userLevel)
       }

   }
    /**
     * Returns null unless isLogin passes; any missing field falls back to an empty string.
     */
    fun getLoginUserInfo(): User? {
        return if (isLogin()){
            val createtime = SharePrefsUtils.getInstance().getString("createtime","")
            val email = SharePrefsUtils.getInstance().getString("email","")
            val headBgPic = SharePrefsUtils.getInstance().getString("headBgPic","")
            val headPic = SharePrefsUtils.getInstance().getString("headPic","")
            val id = SharePrefsUtils.getInstance().getLong("id",0)
            val name = SharePrefsUtils.getInstance().getString("name","")
            // Neither saveUserInfo nor clean touches the pwd key, so this value is whatever is
            // stored under pwd, or an empty string.
            val pwd = SharePrefsUtils.getInstance().getString("pwd","")
            val sign = SharePrefsUtils.getInstance().getString("sign","")
            val userLevel = SharePrefsUtils.getInstance().getString("userLevel","")
            User(createtime,email,headBgPic,headPic,id,name,pwd,sign,userLevel)
        } else {
            null
        }
    }

    /**
     * A missing key and a stored 0 both read as 0, so both count as logged out.
     */
    fun isLogin():Boolean{
        val id = SharePrefsUtils.getInstance().getLong("id",0)
        return id!=0L
    }
    fun getLoginUserId():Long{
        return SharePrefsUtils.getInstance().getLong("id",0)
    }
    fun clean(){
        SharePrefsUtils.getInstance().apply {
             remove("createtime")
             remove("email")
             remove("headBgPic")
             remove("headPic")
             // Removing id is what makes isLogin return false afterwards.
             remove("id")
             remove("name")
             remove("sign")
             remove("userLevel")
        }
    }

}
