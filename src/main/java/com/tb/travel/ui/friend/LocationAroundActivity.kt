/*
 * Lists places near the device so the user can pick one and return it to the caller. A placeholder
 * row of type 0 is added first, then a single high-accuracy location fix starts a POI search
 * within 1000 m of the fix. Up to 40 results are appended to the shared list as type-1 rows.
 * Tapping any row, the placeholder included, sets RESULT_OK with the row under "address" and
 * finishes.
 */
package com.tb.travel.ui.friend

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.travel.R
import com.tb.travel.bean.LocationBean
import com.tb.travel.databinding.ActivityLocationAroundBinding
import com.tb.travel.databinding.LayoutLocationItemBinding

class LocationAroundActivity : BaseMVActivity<NoViewModel, ActivityLocationAroundBinding>(),
    AMapLocationListener, PoiSearch.OnPoiSearchListener {

    companion object {
        const val REQUESTCODE = 100

        /**
         * Callers should match REQUESTCODE in onActivityResult and read the "address" extra.
         */
        fun startAcForResult(activity: AppCompatActivity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    LocationAroundActivity::class.java
                ), REQUESTCODE
            )
        }
    }

    var mLocationOption: AMapLocationClientOption? = null
    var mlocationClient: AMapLocationClient? = null

    /**
     * Passed as the adapter's backing list, so later adds to mDatas appear after
     * notifyDataSetChanged.
     */
    val mDatas = mutableListOf<LocationBean>()
    val mAdapter = object : BaseQuickAdapter<LocationBean,
            BaseDataBindingHolder<LayoutLocationItemBinding>>(
        R.layout.layout_location_item, mDatas
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<LayoutLocationItemBinding>,
            item: LocationBean
        ) {
            holder.dataBinding?.location = item
            holder.itemView.setOnClickListener {
                var intent = Intent()
                intent.putExtra("address", item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle("所在位置")

        // Added before the location request, so this row is always at position 0 and stays the
        // only row if locating or searching fails.
        mDatas.add(LocationBean(0, "不使用定位", "", ""))

        mDataBinding.apply {
            rvLocationList.layoutManager = LinearLayoutManager(mContext)
            rvLocationList.adapter = mAdapter
        }

        mlocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // One fix is enough because the search runs once from the first successful callback.
        mLocationOption?.isOnceLocation = true

        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        mlocationClient?.startLocation()
    }


    override fun layoutId() = R.layout.activity_location_around
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        //定位成功回调信息，设置相关消息
        if (amapLocation != null && amapLocation.errorCode == 0) {
            searchData(amapLocation)
        }
    }

    private fun searchData(amapLocation: AMapLocation) {
        // An empty keyword with the fix's city code returns places of any kind in that city,
        // narrowed by the bound below.
        val query = PoiSearch.Query("", "", amapLocation.cityCode)
        //keyWord表示搜索字符串，
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索

        query.pageSize = 40
        // Only the first page is requested, so at most 40 results are added.
        query.pageNum = 1
        val poiSearch = PoiSearch(this, query)

        poiSearch.setOnPoiSearchListener(this)

        // The bound is a circle of radius 1000 metres centred on the fix.
        poiSearch.bound = PoiSearch.SearchBound(
            LatLonPoint(
                amapLocation.latitude, amapLocation
                    .longitude
            ), 1000
        )

        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (result != null) {
            var mPois = result.pois
            for (item in mPois) {
                // The address joins province, city, district and snippet with no separators: P, C,
                // D and S give "PCDS".
                mDatas.add(LocationBean(1, item.title, item.cityName,
                    "${item.provinceName}${item.cityName}${item.adName}${item.snippet}"))
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {

    }
}
