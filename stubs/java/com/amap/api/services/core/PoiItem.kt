// Stand-in for the AMap search SDK (not served): a point and a POI, the POIs read from amap_pois.json.
package com.amap.api.services.core

import org.json.JSONArray
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class LatLonPoint(val latitude: Double, val longitude: Double) {
    // haversine, in metres
    fun distanceTo(o: LatLonPoint): Double {
        val r = Math.PI / 180
        val a = sin((o.latitude - latitude) * r / 2).let { it * it } +
                cos(latitude * r) * cos(o.latitude * r) * sin((o.longitude - longitude) * r / 2).let { it * it }
        return 12742000 * asin(sqrt(a))
    }
}

class PoiItem(
    val title: String, val latLonPoint: LatLonPoint, val snippet: String, val provinceName: String,
    val cityName: String, val cityCode: String, val adName: String, val typeDes: String
)

/**
 * The POIs are read once, on first use, from amap_pois.json on the class path, unlike the AMap
 * SDK, whose searches query AMap's servers.
 */
internal val amapPois: List<PoiItem> by lazy {
    val a = JSONArray(PoiItem::class.java.classLoader!!.getResourceAsStream("amap_pois.json").reader().use { it.readText() })
    List(a.length()) {
        a.getJSONObject(it).run {
            PoiItem(
                getString("title"), LatLonPoint(getDouble("lat"), getDouble("lon")), getString("snippet"),
                getString("province"), getString("city"), getString("cityCode"), getString("district"), getString("type")
            )
        }
    }
}
