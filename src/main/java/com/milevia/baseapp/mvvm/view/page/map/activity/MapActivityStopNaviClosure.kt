/*
 * Suspend block that destroys AMapNavi, then runs the given callback on the main dispatcher. Any
 * Exception from destroy is only logged, so the callback runs whether or not teardown failed.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import android.util.Log
import com.amap.api.navi.AMapNavi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapActivityStopNaviClosure(private val function: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // destroy runs on the caller's dispatcher; only the callback below is moved to Main.
            AMapNavi.destroy()
        } catch (e: Exception) {
            Log.d("zpp", "stopNavi: ${e.message}")
        }
        // Hand the callback back to the main thread once navigation is torn down
        withContext(Dispatchers.Main){
            Log.d("zpp", "enterToStart: 1.1")
            function.invoke()
        }
    }
}
