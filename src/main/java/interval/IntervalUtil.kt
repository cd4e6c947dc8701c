package interval

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.AMapLocationQualityReport
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import logging.Logger

/**
 * The app's AMap location client and its intervals: each good location goes to the event bus
 * (EventViewModel.updateLocation), which spreads it to the app.
 */
object IntervalUtil {

    private const val TAG = "IntervalUtil"

    /** High-accuracy locating interval (ms) from the server config; 0 while not configured. */
    @JvmStatic
    var intervalMs: Int = 0

    /** The interval (ms) the client last located with. */
    @JvmStatic
    var interval: Int = LocationInterval.NOT_TAKING_ORDER.interval

    private var locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    private var client: AMapLocationClient? = null
    private var option: AMapLocationClientOption? = null

    private val listener = AMapLocationListener { location: AMapLocation? ->
        if (location == null) return@AMapLocationListener
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            eventBus.updateLocation(location)
        } else {
            Logger.warn(TAG, "location error ${location.errorCode}: ${location.errorInfo}")
        }
    }

    @JvmStatic
    fun getInstance(): IntervalUtil = this

    @JvmStatic
    val instance: IntervalUtil
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInterval(state: LocationInterval): Int = state.interval

    @JvmStatic
    fun intervalOf(state: LocationInterval): Int = state.interval

    @JvmStatic
    fun getLocationInterval(state: LocationInterval): Int = state.interval

    /** Continuous locating every [state]'s interval, with address, in the configured position mode. */
    @JvmStatic
    fun createOption(state: LocationInterval): AMapLocationClientOption =
        AMapLocationClientOption()
            .setLocationMode(locationMode)
            .setInterval(state.interval.toLong())
            .setNeedAddress(true)
            .setOnceLocation(false)

    /** The server's position_mode: 0 battery saving, 1 device sensors (GPS only), 2 high accuracy. */
    fun setPositionMode(mode: Int) {
        locationMode = AMapLocationClientOption.AMapLocationMode.values().getOrNull(mode)
            ?: AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option?.let {
            it.setLocationMode(locationMode)
            client?.setLocationOption(it)
        }
    }

    @Synchronized
    private fun clientFor(context: Context): AMapLocationClient? {
        client?.let { return it }
        return try {
            // the location SDK keeps its own copy of the privacy consent the driver gave for the map
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            AMapLocationClient(context.applicationContext).also {
                it.setLocationListener(listener)
                client = it
            }
        } catch (e: Exception) {
            Logger.error(TAG, "cannot create the location client: ${e.message}")
            null
        }
    }

    fun initLocation(context: Context, option: AMapLocationClientOption) {
        this.option = option
        interval = option.interval.toInt()
        clientFor(context)?.setLocationOption(option)
    }

    fun setLocationInterval(context: Context, interval: Int) {
        val current = option ?: AMapLocationClientOption()
            .setLocationMode(locationMode)
            .setNeedAddress(true)
        current.setInterval(interval.toLong())
        initLocation(context, current)
    }

    fun startLocation() {
        val c = client
        if (c == null) {
            Logger.warn(TAG, "startLocation before initLocation")
            return
        }
        c.startLocation()
    }

    /** Stops locating and lets the client go. */
    @Synchronized
    fun cancel() {
        client?.let {
            it.stopLocation()
            it.unRegisterLocationListener(listener)
            it.onDestroy()
        }
        client = null
    }

    @JvmStatic
    fun getGPSStatusString(status: Int): String = when (status) {
        AMapLocationQualityReport.GPS_STATUS_OK -> "GPS状态正常"
        AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER -> "手机中没有GPS Provider，无法进行GPS定位"
        AMapLocationQualityReport.GPS_STATUS_OFF -> "GPS关闭，建议开启GPS，提高定位质量"
        AMapLocationQualityReport.GPS_STATUS_MODE_SAVING -> "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量"
        AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION -> "没有GPS定位权限，建议开启gps定位权限"
        else -> "GPS状态未知($status)"
    }
}
