/*
 * Declares the app's Retrofit endpoints as suspend functions, each returning a BaseResult parsed
 * from the response. Callers fill a HashMap with parameters, and each method's annotation decides
 * how it is sent: QueryMap as the query string, Body as one converted request body, FieldMap as
 * form fields, and PartMap as multipart parts. Paths are relative and resolve against the base URL
 * of the Retrofit instance that creates the service. Only uploadFile takes its address per call.
 */
package com.tb.travel.http

import com.tb.base.view.contacts_recycle.ContactBean
import com.tb.travel.bean.BaseResult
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

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @description 接口请求
 */
interface DataService {

    /**
     * Multipart endpoints take values already wrapped as RequestBody, so callers must convert each
     * string before putting it in the map.
     */
    @Multipart
    @POST("user/resetPwd")
    suspend fun resetPwd(@PartMap params:HashMap<String, RequestBody>):BaseResult<String>
    @GET("travel/getHomeTab")
    suspend fun getHomeTab(): BaseResult<List<HomeTabBean>>
    @Multipart
    @POST("user/sendCode")
    suspend fun sendCode(@PartMap params:HashMap<String, RequestBody>):BaseResult<String>
    /**
     * Sent as a form body, so the password stays out of the URL.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@FieldMap params:HashMap<String, Any>):BaseResult<User>

    /**
     * With Body, Retrofit's converter serializes the whole map into a single request body instead
     * of sending separate form fields.
     */
    @POST("topic/saveTopic")
    suspend fun saveTopic(@Body params:HashMap<String, Any>):BaseResult<String>

    /**
     * QueryMap appends each map entry to the URL as key=value, using each value's string form.
     */
    @GET("msg/getMsgs")
    suspend fun getMsgs(@QueryMap params:HashMap<String, Any>):BaseResult<List<MsgInfo>>

    /**
     * Both this call and userSign return a UserSign, so one model covers the state before and
     * after signing.
     */
    @GET("user/getTodaySignInfo")
    suspend fun getTodaySignInfo(@QueryMap params:HashMap<String, Any>):BaseResult<UserSign>
    @GET("user/userSign")
    suspend fun userSign(@QueryMap params:HashMap<String, Any>):BaseResult<UserSign>
    /**
     * The method name differs from the path; only the path user/getUserSign reaches the server.
     */
    @GET("user/getUserSign")
    suspend fun getUserLog(@QueryMap params:HashMap<String, Any>):BaseResult<List<UserSignLog>>
    /**
     * The path is user/getQinjiaLog even though the method is named getJiaQiLog.
     */
    @GET("user/getQinjiaLog")
    suspend fun getJiaQiLog(@QueryMap params:HashMap<String, Any>):BaseResult<List<UserJiaQiLog>>

    @POST("user/qinjia")
    suspend fun qinjia(@Body params:HashMap<String, Any>):BaseResult<String>

    @GET("user/getJiaQiData")
    suspend fun getJiaQiData(@QueryMap params:HashMap<String, Any>):BaseResult<JiaQIData>
    /**
     * With Url, the given address replaces the relative path. An absolute URL is used as is, and a
     * relative one resolves against the base URL. Each Part in the list is sent as one section of
     * the multipart body.
     */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url:String,@Part file: List<MultipartBody.Part>):BaseResult<List<String>>

    /**
     * Backed by travel/getTravelType, not by a path matching the method name.
     */
    @GET("travel/getTravelType")
    suspend fun getHomeActivity(@QueryMap params:HashMap<String, Any>):BaseResult<List<TravelInfoBean>>
    @GET("travel/getTravel")
    suspend fun getHotTravel(@QueryMap params:HashMap<String, Any>):BaseResult<List<TravelInfoBean>>
    @GET("travel/getTravelStore")
    suspend fun getTravelStore(@QueryMap params:HashMap<String, Any>):BaseResult<List<TravelStory>>
    @POST("travel/saveTravelStory")
    suspend fun commitStory(@Body params:HashMap<String, Any>):BaseResult<String>
    @GET("travel/comment")
    suspend fun comment(@QueryMap params:HashMap<String, Any>):BaseResult<String>
    @GET("travel/fabulous")
    suspend fun fabulous(@QueryMap params:HashMap<String, Any>):BaseResult<String>
    /**
     * This method and commitOnLine hit the same project/commitTest path, so the server can tell
     * them apart only by the parameters passed.
     */
    @GET("project/commitTest")
    suspend fun commitTest(@QueryMap params:HashMap<String, Any>):BaseResult<String>
    @GET("project/commitTest")
    suspend fun commitOnLine(@QueryMap params:HashMap<String, Any>):BaseResult<String>

    @GET("user/getContact")
    suspend fun getContact():BaseResult<List<ContactBean>>
    @POST("project/createProject")
    suspend fun createProject(@Body params:HashMap<String, Any>):BaseResult<String>
    @GET("project/getProject")
    suspend fun getProject(@QueryMap params:HashMap<String, Any>):BaseResult<List<PojectInfo>>
    @POST("msg/saveMsg")
    suspend fun saveMsg(@Body params:HashMap<String, Any>):BaseResult<String>
    @POST("travel/saveTravelWish")
    suspend fun addTravelWish(@Body params:HashMap<String, Any>):BaseResult<String>
    @GET("travel/getUserTravelWish")
    suspend fun getUserTravelWish(@QueryMap params:HashMap<String, Any>):BaseResult<List<TravelWishInfo>>
    /**
     * Declared as GET, so the changed user fields travel in the URL query string.
     */
    @GET("user/changeUserInfo")
    suspend fun changeUserInfo(@QueryMap params:HashMap<String, Any>):BaseResult<String>
    @GET("user/sendEmail")
    suspend fun sendEmail(@QueryMap params:HashMap<String, Any>):BaseResult<String>
    /**
     * Like resetPwd and sendCode, this needs every value wrapped as RequestBody.
     */
    @Multipart
    @POST("user/register")
    suspend fun register(@PartMap params:HashMap<String, RequestBody>):BaseResult<String>
    @Multipart
    @POST("user/unRegister")
    suspend fun unRegister(@PartMap params:HashMap<String, RequestBody>):BaseResult<String>
    /**
     * Saving sends a JSON-style body, while reading the same logs uses query parameters.
     */
    @POST("user/saveUserDayLog")
    suspend fun saveUserDayLog(@Body params:HashMap<String, Any>):BaseResult<String>
    @GET("user/getUserDayLog")
    suspend fun getUserDayLog(@QueryMap params:HashMap<String, Any>):BaseResult<List<DayLog>>

}
