package location

import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval

/** The position-report interval (ms) of this state, as the location reporting takes it. */
fun LocationInterval.toReportInterval(): Int = interval
