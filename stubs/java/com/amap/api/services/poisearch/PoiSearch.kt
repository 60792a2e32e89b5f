// Stand-in for the AMap POI search (not served): searches amap_pois.json by city, keyword, type, distance and page.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.amapPois

class PoiResult(val pois: ArrayList<PoiItem>)

class PoiSearch(context: Context, private val q: Query) {
    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(l: OnPoiSearchListener?) {
        listener = l
    }

    fun searchPOIAsyn() {
        val b = bound
        val types = q.type.split('|').filter { it.isNotEmpty() }
        val hits = amapPois
            .filter { q.city.isEmpty() || q.city == it.cityCode || q.city == it.cityName }
            .filter { it.title.contains(q.keyword) && (types.isEmpty() || it.typeDes in types) }
            .map { it to (b?.center?.distanceTo(it.latLonPoint) ?: 0.0) }
            .filter { b == null || it.second <= b.radiusInMeters }
            .sortedBy { it.second }
            .drop((q.pageNum - 1).coerceAtLeast(0) * q.pageSize).take(q.pageSize)
            .mapTo(ArrayList()) { it.first }
        // This always reports 1000, AMap's success code, from local data; the real search asks
        // AMap's service and can answer with error codes.
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(PoiResult(hits), 1000) }
    }

    class Query(val keyword: String, val type: String, val city: String) {
        var pageSize = 20
        var pageNum = 1
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int)
    }
}
