// Stand-in for the AMap location SDK (not served): one fix from Android's LocationManager, city code from amap_pois.json.
package com.amap.api.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.amapPois

class AMapLocation(l: Location, val errorCode: Int, val cityCode: String) : Location(l)

fun interface AMapLocationListener {
    fun onLocationChanged(amapLocation: AMapLocation?)
}

class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocation = false

    enum class AMapLocationMode { Hight_Accuracy }
}

class AMapLocationClient(private val context: Context) : LocationListener {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val main = Looper.getMainLooper()
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()

    fun setLocationListener(l: AMapLocationListener?) {
        listener = l
    }

    fun setLocationOption(o: AMapLocationClientOption?) {
        if (o != null) option = o
    }

    fun startLocation() {
        try {
            if (context.checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) throw SecurityException()
            val last = manager.getLastKnownLocation(GPS_PROVIDER)
            if (last != null) Handler(main).post { onLocationChanged(last) }
            else if (option.isOnceLocation) manager.requestSingleUpdate(GPS_PROVIDER, this, main)
            if (!option.isOnceLocation) manager.requestLocationUpdates(GPS_PROVIDER, 2000L, 0f, this, main)
        } catch (e: RuntimeException) {
            // no permission or no GPS provider: no fix can be had
            Handler(main).post { listener?.onLocationChanged(AMapLocation(Location(GPS_PROVIDER), 12, "")) }
        }
    }

    override fun onLocationChanged(location: Location) {
        val p = LatLonPoint(location.latitude, location.longitude)
        // The city code here is that of the nearest POI in amap_pois.json, whereas the AMap SDK
        // fills it in from its own positioning and address lookup.
        val city = amapPois.minByOrNull { it.latLonPoint.distanceTo(p) }?.cityCode ?: ""
        listener?.onLocationChanged(AMapLocation(location, 0, city))
    }
}
