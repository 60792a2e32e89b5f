/*
 * Wraps each server operation the app uses in a suspend function that passes its arguments
 * unchanged to the matching DataService method inside netCall, which is inherited from BaseModel.
 * Every method follows the same path: the caller builds a parameter map, the lambda calls the
 * service, and netCall's result is returned as is. Every return type is nullable, so callers must
 * handle a missing value.
 */
package com.tb.travel.http

import com.tb.base.base.BaseModel
import com.tb.base.view.contacts_recycle.ContactBean
import com.tb.travel.bean.DayLog
import com.tb.travel.bean.HomeTabBean
import com.tb.travel.bean.JiaQIData
import com.tb.travel.bean.MsgInfo
import com.tb.travel.bean.PojectInfo
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.bean.TravelStory
import com.tb.travel.bean.TravelWishInfo
import com.tb.travel.bean.User
import com.tb.travel.bean.UserJiaQiLog
import com.tb.travel.bean.UserSign
import com.tb.travel.bean.UserSignLog
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class holds only the service passed to its constructor. Each method's result type comes from
 * the service call inside its lambda.
 */
class DataRepository(private val service: DataService) : BaseModel() {

    /**
     * The target url is given on each call, not fixed here, and the parts are sent exactly as the
     * caller built them. The result is a nullable list of strings.
     */
    suspend fun uploadFile(
        url: String, parts: List<MultipartBody.Part>
    ): List<String>? {
        return netCall { service.uploadFile(url, parts) }
    }

    suspend fun login(params: HashMap<String, Any>): User? {
        return netCall { service.login(params) }
    }

    /**
     * Unlike most methods here, the map values must already be RequestBody objects, so the caller
     * converts each field before building the map. register, resetPwd and unRegister follow the
     * same rule, while the other methods take plain values.
     */
    suspend fun sendCode(params: HashMap<String, RequestBody>): String? {
        return netCall { service.sendCode(params) }
    }

    suspend fun register(params: HashMap<String, RequestBody>): String? {
        return netCall { service.register(params) }
    }

    suspend fun resetPwd(params: HashMap<String, RequestBody>): String? {
        return netCall { service.resetPwd(params) }
    }

    suspend fun saveTopic(params: HashMap<String, Any>): String? {
        return netCall { service.saveTopic(params) }
    }

    /**
     * getTodaySignInfo and userSign both return UserSign?, so the same handling can read a fetched
     * sign-in and the result of a new one.
     */
    suspend fun getTodaySignInfo(params: HashMap<String, Any>): UserSign? {
        return netCall { service.getTodaySignInfo(params) }
    }

    suspend fun userSign(params: HashMap<String, Any>): UserSign? {
        return netCall { service.userSign(params) }
    }

    suspend fun getUserLog(params: HashMap<String, Any>): List<UserSignLog>? {
        return netCall { service.getUserLog(params) }
    }

    suspend fun sendEmail(params: HashMap<String, Any>): String? {
        return netCall { service.sendEmail(params) }

    }

    /**
     * Takes no parameters, so the request carries nothing from the caller. getHomeTab is the only
     * other method without parameters.
     */
    suspend fun getContact(): List<ContactBean>? {
        return netCall { service.getContact() }
    }

    suspend fun saveMsg(params: HashMap<String, Any>): String? {
        return netCall { service.saveMsg(params) }
    }

    suspend fun getJiaQiData(params: HashMap<String, Any>): JiaQIData? {
        return netCall { service.getJiaQiData(params) }
    }

    suspend fun qinjia(params: HashMap<String, Any>): String? {
        return netCall { service.qinjia(params) }
    }

    /**
     * Returns a nullable list, so callers must handle both null and an empty list. The same holds
     * for every list-returning method here.
     */
    suspend fun getJiaQiLog(params: HashMap<String, Any>): List<UserJiaQiLog>? {
        return netCall { service.getJiaQiLog(params) }
    }

    suspend fun saveUserDayLog(params: HashMap<String, Any>): String? {
        return netCall { service.saveUserDayLog(params) }
    }

    suspend fun getUserDayLog(params: HashMap<String, Any>): List<DayLog>? {
        return netCall { service.getUserDayLog(params) }
    }

    suspend fun getProject(params: HashMap<String, Any>): List<PojectInfo>? {
        return netCall { service.getProject(params) }
    }

    suspend fun createProject(params: HashMap<String, Any>): String? {
        return netCall { service.createProject(params) }
    }

    suspend fun commitTest(params: HashMap<String, Any>): String? {
        return netCall { service.commitTest(params) }
    }

    suspend fun commitOnLine(params: HashMap<String, Any>): String? {
        return netCall { service.commitOnLine(params) }
    }

    suspend fun getMsgs(params: HashMap<String, Any>): List<MsgInfo>? {
        return netCall { service.getMsgs(params) }
    }

    suspend fun unRegister(params: HashMap<String, RequestBody>): String? {
        return netCall { service.unRegister(params) }
    }

    /**
     * getHotTravel and getHomeActivity both return TravelInfoBean lists, so code that handles one
     * result can handle the other.
     */
    suspend fun getHotTravel(params: HashMap<String, Any>): List<TravelInfoBean>? {
        return netCall { service.getHotTravel(params) }
    }

    suspend fun getHomeActivity(params: HashMap<String, Any>): List<TravelInfoBean>? {
        return netCall { service.getHomeActivity(params) }
    }

    suspend fun getHomeTab(): List<HomeTabBean>? {
        return netCall { service.getHomeTab() }
    }

    suspend fun addTravelWish(params: HashMap<String, Any>): String? {
        return netCall { service.addTravelWish(params) }
    }

    suspend fun commitStory(params: HashMap<String, Any>): String? {
        return netCall { service.commitStory(params) }
    }

    suspend fun getUserTravelWish(params: HashMap<String, Any>): List<TravelWishInfo>? {
        return netCall { service.getUserTravelWish(params) }
    }

    suspend fun getTravelStore(params: HashMap<String, Any>): List<TravelStory>? {
        return netCall { service.getTravelStore(params) }
    }

    suspend fun changeUserInfo(params: HashMap<String, Any>): String? {
        return netCall { service.changeUserInfo(params) }
    }

    /**
     * Like the other write calls, such as saveMsg and commitStory, this returns String?. What the
     * string holds comes from the service response, not from this class.
     */
    suspend fun fabulous(params: HashMap<String, Any>): String? {
        return netCall { service.fabulous(params) }
    }

    suspend fun comment(params: HashMap<String, Any>): String? {
        return netCall { service.comment(params) }
    }

}
