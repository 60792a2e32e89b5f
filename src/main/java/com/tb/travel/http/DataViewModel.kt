/*
 * Exposes the app's server calls to screens as observable LiveData. Each public method builds a
 * parameter map, runs the repository call inside launchGo, and writes the result into one of the
 * LiveData fields for views to observe. Local image paths are uploaded through FileUploadManager
 * inside the same block, so the request carries the returned upload values. The paged loaders read
 * the shared mutable pageIndex, which callers must set beforehand. Login and profile edits write
 * the user to LoginUserManager, whose stored id several later requests read.
 */
package com.tb.travel.http

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tb.base.base.BaseViewModel
import com.tb.base.ext.createRequestBody
import com.tb.base.ext.showToast
import com.tb.base.network.RetrofitClient
import com.tb.base.utils.LiveDataBus
import com.tb.travel.bean.HomeTabBean
import com.tb.travel.bean.LocationBean
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.bean.TravelStep
import com.tb.travel.bean.TravelStory
import com.tb.travel.bean.TravelWishInfo
import com.tb.travel.bean.User
import com.tb.travel.config.UPDATE_USER
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.oss.FileUploadManager
import okhttp3.RequestBody

class DataViewModel : BaseViewModel() {
    /**
     * The repository and its Retrofit service are created only on first use, not when the
     * ViewModel is constructed.
     */
    private val dataRepository by lazy { DataRepository(RetrofitClient.getInstance().create(DataService::class.java)) }
    /**
     * Read by getTravelType, getUserTravelWish and getTravelStore, and never changed in this
     * class, so a caller must set it before calling any of them to load a page other than 1.
     */
    var pageIndex: Int = 1

    /**
     * Shared by register, unRegister, resetPwd, addTravelWish, commitStory and changeUserInfo. An
     * observer cannot tell from the value alone which of these calls produced it.
     */
    val requestSuccess: MutableLiveData<String> = MutableLiveData<String>()
    val hotTravel: MutableLiveData<List<TravelInfoBean>> = MutableLiveData<List<TravelInfoBean>>()

    val userData: MutableLiveData<User> = MutableLiveData<User>()

    val travelType: MutableLiveData<List<TravelInfoBean>> = MutableLiveData<List<TravelInfoBean>>()

    val banner: MutableLiveData<List<TravelInfoBean>> = MutableLiveData<List<TravelInfoBean>>()
    val icon: MutableLiveData<List<TravelInfoBean>> = MutableLiveData<List<TravelInfoBean>>()

    val homeTab: MutableLiveData<List<HomeTabBean>> = MutableLiveData<List<HomeTabBean>>()

    val travelWishLd: MutableLiveData<List<TravelWishInfo>> = MutableLiveData<List<TravelWishInfo>>()

    val travelStoryLd: MutableLiveData<List<TravelStory>> = MutableLiveData<List<TravelStory>>()


    /**
     * The email argument is sent under the "phone" key. The user is saved locally before it is
     * published to userData. The !! makes a null login result throw inside the launched block, so
     * userData is not set in that case.
     */
    fun login(email: String, pwd: String) {
        launchGo({
            val map = HashMap<String, Any>().apply {
                put("phone", email)
                put("pwd", pwd)
            }
            val user = dataRepository.login(map)
            //保存到本地
            LoginUserManager.saveUserInfo(user!!)
            userData.value = user
        })
    }


    /**
     * Each value is wrapped as a RequestBody through createRequestBody, and the repository's
     * string result is published to requestSuccess.
     */
    fun register(name:String, phone: String, code: String, pwd: String) {
        launchGo({
            requestSuccess.value = dataRepository.register(HashMap<String, RequestBody>().apply {
                put("name", name.createRequestBody)
                put("phone", phone.createRequestBody)
                put("pwd", pwd.createRequestBody)
                put("code", code.createRequestBody)
            })
        })

    }


    fun unRegister(phone: String, code: String, pwd: String) {
        launchGo({
            requestSuccess.value = dataRepository.unRegister(HashMap<String, RequestBody>().apply {
                put("phone", phone.createRequestBody)
                put("code", code.createRequestBody)
                put("pwd", pwd.createRequestBody)
            })
        })

    }

    fun resetPwd(phone: String, code: String, pwd: String) {
        launchGo({
            requestSuccess.value = dataRepository.resetPwd(HashMap<String, RequestBody>().apply {
                put("phone", phone.createRequestBody)
                put("pwd", pwd.createRequestBody)
                put("code", code.createRequestBody)
            })
        })
    }


    /**
     * The sendCode result is not stored in any LiveData. It is only passed to the showToast
     * extension.
     */
    fun getCode(phone: String) {
        launchGo({
            dataRepository.sendCode(HashMap<String, RequestBody>().apply {
                put("phone", phone.createRequestBody)
            }).showToast
        })
    }

    // Loads the current page of travel entries of the given type
    fun getTravelType(type: Int) {
        launchGo({
            travelType.value = dataRepository.getHotTravel(HashMap<String, Any>().apply {
                put("pageIndex", pageIndex)
                put("type", type)
            })

        })

    }

    fun getHomeActivity(type: Int) {
        launchGo({
            val map = HashMap<String, Any>().apply {
                put("type", type)
            }
            // Only type 1 fills icon. Any other value, for example 2, fills banner from the same
            // endpoint.
            if (type == 1) {
                icon.value = dataRepository.getHomeActivity(map)
            } else {
                banner.value = dataRepository.getHomeActivity(map)
            }
        })
    }

    fun getHomeTab() {
        launchGo({
            homeTab.value = dataRepository.getHomeTab()
        })
    }

    /**
     * The steps list is changed in place. After the request, the caller's TravelStep objects keep
     * the upload results in place of their local paths.
     */
    fun addTravelWish(selBgPic: String, address: CharSequence, time: CharSequence, travelStep: ArrayList<TravelStep>) {
        launchGo({
            requestSuccess.value = dataRepository.addTravelWish(HashMap<String, Any>().apply {
                put("userId", LoginUserManager.getLoginUserId())
                put("selbgpic", FileUploadManager.upload(selBgPic))
                put("address", address)
                put("time", time)
                // Steps with an empty image path are left untouched and are sent unchanged.
                travelStep.forEach {
                    if (!TextUtils.isEmpty(it.travelimgpath)) {
                        it.travelimgpath = FileUploadManager.upload(it.travelimgpath)
                    }
                }
                // This put runs only after the loop has replaced the paths, so the request carries
                // the uploaded values.
                put("steps", travelStep)
            })
        })
    }

    fun getUserTravelWish() {
        launchGo({
            travelWishLd.value = dataRepository.getUserTravelWish(HashMap<String, Any>().apply {
                put("pageIndex", pageIndex)
                put("userId", LoginUserManager.getLoginUserId())
            })
        })
    }

    fun commitStory(content: String, selPicPath: ArrayList<String>, selTravelId: Int, location: LocationBean?) {
        launchGo({
            requestSuccess.value = dataRepository.commitStory(HashMap<String, Any>().apply {
                // With a null location the "address" key is omitted entirely rather than sent
                // empty.
                if (location != null) {
                    put("address", location.address)
                }
                put("content", content)
                put("userId", LoginUserManager.getLoginUserId())
                put("travelWishId", selTravelId)
                var images = ""
                // Entries equal to "addPic" are skipped. For example, ["a.jpg","addPic","b.jpg"]
                // uploads two files and builds "A|B|", where A and B are the two upload results.
                selPicPath.forEach {
                    if (it != "addPic") {
                        images += FileUploadManager.upload(it) + "|"
                    }
                }
                // Strips the trailing "|", so the example becomes "A|B". With no real pictures,
                // images stays "" and is still sent.
                if (images.length > 0) {
                    images = images.substring(0, images.length - 1);
                }
                put("images", images)
            })
        })
    }

    /**
     * With the default argument, userId 0 is sent together with the current pageIndex.
     */
    fun getTravelStore(userId: Long = 0) {
        launchGo({
            travelStoryLd.value = dataRepository.getTravelStore(HashMap<String, Any>().apply {
                put("pageIndex", pageIndex)
                put("userId", userId)
            })

        })
    }


    /**
     * Only non-empty fields are sent, so null or "" leaves that field as it is on the server.
     */
    fun changeUserInfo(name: String?, headPic: String?) {
        launchGo({
            requestSuccess.value = dataRepository.changeUserInfo(HashMap<String, Any>().apply {
                if (!TextUtils.isEmpty(name)) {
                    put("name", name!!)
                }
                if (!TextUtils.isEmpty(headPic)) {
                    put("headPic", headPic!!)
                }
                put("userId", LoginUserManager.getLoginUserId())
            })

            // The local copy is updated only after the request returns, and only with the same
            // non-empty fields. The !! requires a stored logged-in user. Saving happens before the
            // UPDATE_USER post, so listeners that reread LoginUserManager see the new values.
            val loginUserInfo = LoginUserManager.getLoginUserInfo()!!
            if (!TextUtils.isEmpty(name)) {
                loginUserInfo.name = name!!
            }
            if (!TextUtils.isEmpty(headPic)) {
                loginUserInfo.headPic = headPic!!
            }
            LoginUserManager.saveUserInfo(loginUserInfo)
            LiveDataBus.get().with(UPDATE_USER).postValue("change")
        })
    }

    fun fabulous(travelId: Int, userId: Long, isFabulous: Boolean) {
        launchGo({
            dataRepository.fabulous(HashMap<String, Any>().apply {
                put("travelId", travelId)
                put("userId", userId)
                put("isFabulous", isFabulous)
            })
            // Reloads stories with the default userId 0 and the current pageIndex, not with the
            // userId passed to this method.
            getTravelStore()
        })
    }

    fun comment(travelId: Int, userId: Long, comment: String) {
        launchGo({
            dataRepository.comment(HashMap<String, Any>().apply {
                put("travelId", travelId)
                put("userId", userId)
                put("comment", comment)
            })
            // Like fabulous, it refreshes travelStoryLd after the request by reloading with userId
            // 0.
            getTravelStore()
        })
    }

}
