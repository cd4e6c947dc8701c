/*
 * Picks which notice popups to show on the home screen and shows them one at a time.
 * getNoticeConfig fetches the popup list on an IO coroutine. dataParsing filters that list by each
 * popup's frequency rule against a per-user local record, then asks the server for the single
 * highest-priority accepted popup. showOnUiThread takes the result, sorts it and starts
 * showNextPopup on the UI thread. The confirm and close handlers then update the record and either
 * advance to the next popup or dismiss. popupIndex, dialogRef and cache are shared across these
 * calls.
 */
package com.milevia.baseapp.mvvm.model.util.appconfig

import app.net.request.JsonRequestBody
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import cache.CacheUtil
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.milevia.baseapp.mvvm.model.data.bean.configBean.NoticePopupConfigBean
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.dialog.popup.NoticeDialog
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup
import com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone

object NoticePopupConfig {

    /**
     * Held weakly so this object does not keep the dialog alive; it is read to avoid stacking a
     * second dialog over a showing one.
     */
    private var dialogRef: WeakReference<NoticeDialog>? = null
    /**
     * Index of the next popup in the sorted list; it is reset to 0 when a batch starts, when the
     * list is exhausted and in dismissCurrent.
     */
    private var popupIndex = 0
    /**
     * Preferences keyed by user id; getNoticeConfig reloads it so records follow the current user.
     */
    private var cache: SPUtils = SPUtils.getInstance(CacheUtil.getUserId())

    fun getPopupCount(popupNo: String): Int {
        // The first field of the record is the show count; it falls back to 0 when there is no
        // record.
        return getLocalRecord(popupNo)?.get(0)?.toInt() ?: 0
    }

    fun getPopupTimestamp(popupNo: String): Long {
        return getLocalRecord(popupNo)?.get(1)?.toLong() ?: 0L
    }

    // 本地记录格式为 "次数&时间戳"
    fun getLocalRecord(popupNo: String): List<String>? {
        // A stored value without "&" counts as no record, so both the count and the timestamp read
        // as 0.
        val value = cache.getString(popupNo, "")
        return if (value.isNotEmpty() && value.contains("&")) {
            value.split("&")
        } else {
            null
        }
    }

    fun updateLocalRecord(popupNo: String) {
        // Increments the count and overwrites the timestamp, e.g. a stored "2&t0" becomes "3&now".
        val count = getPopupCount(popupNo) + 1
        val currentTime = System.currentTimeMillis()
        Log.d("NoticePopupConfig", "updateNPLocalRecords: 次数$count 时间 $currentTime")
        cache.put(popupNo, "$count&$currentTime")
    }

    private fun sortAndShow(data: List<NoticePopupConfigBean>, activity: FragmentActivity) {
        // Ascending order, so a lower priority_level is shown first.
        val dataNew = data.sortedBy { it.priority_level }
        showNextPopup(activity, dataNew)
    }

    fun getNoticeConfig(mFragment: HomeFragment?) {
        if (mFragment == null) return
        try {
            //检测是否在前台，是否显示着版本更新
            if (!mFragment.isVisible) return
            if (!mFragment.isAdded) return
            if (mFragment.activity == null) return
            // Reloaded here in case the logged-in user changed since the object was created.
            cache = SPUtils.getInstance(CacheUtil.getUserId())
            // Skips the whole fetch while an update popup or a notice dialog is already on screen.
            if (UpdateUiPopup.isShowing()) return
            if (dialogRef?.get()?.isShowing == true) return

            GlobalScope.launch(Dispatchers.IO) {
                val result = runCatching {
                    apiService.getPopupList()
                }
                // A failed call or a non-zero response code shows nothing; a failure is only
                // logged.
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    if (response.code == 0) {
                        dataParsing(response.data, mFragment)
                    }
                }
                result.exceptionOrNull()?.let { e ->
                    Logger.d("queryPopupList", e.message.toString())
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun getPopupListByPopupNos(popupNo: ArrayList<String>, mFragment: HomeFragment?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = runCatching {
                // Sent as a JSON object whose "popup_nos" key holds the array of popup numbers.
                val map: HashMap<String, Any> = hashMapOf("popup_nos" to popupNo)
                apiService.queryPopupListByNames(
                    JsonRequestBody.create(
                        "Content-Type, application/json".toMediaTypeOrNull(),
                        Gson().toJson(map)
                    )
                )
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.code == 0) {
                    showOnUiThread(response.data, mFragment)
                }
            }
            result.exceptionOrNull()?.let { e ->
                Logger.d("getPopupListByPopupNos", e.message.toString())
            }
        }
    }

    fun dataParsing(data: List<NoticePopupConfigBean>, mFragment: HomeFragment?) {
        if (data.isNotEmpty()) {
            // Sorting here makes the buffer follow priority order, so its first entry is the top
            // candidate.
            val dataSorted = data.sortedBy { it.priority_level }
            val popupNoBuffer = ArrayList<String>()
            Log.d("NoticePopupConfig", "dataParsing: $dataSorted")

            for (dataBean in dataSorted) {
                // Frequencies 1 and 2 pass only if the popup was never recorded, 3 if the last
                // record is not from today, and 4 if it is not from this week; any other value is
                // never shown.
                val accept = when (dataBean.popup_frequency) {
                    1 -> getPopupCount(dataBean.popup_no) == 0//仅提示一次
                    2 -> getPopupCount(dataBean.popup_no) == 0//提示 1 次，在用户点击保存记录后不再弹出。
                    3 -> isShownToday(dataBean)//每日提示 1 次
                    4 -> isShownThisWeek(dataBean)//每周提示 1 次
                    else -> false
                }
                if (accept) {
                    popupNoBuffer.add(dataBean.popup_no)
                }
            }

            if (popupNoBuffer.isNotEmpty()) {
                Log.d("NoticePopupConfig", "dataParsing_popupNoBuffer: $popupNoBuffer")
                val data1: ArrayList<String> = ArrayList()
                // Only the single highest-priority accepted popup number is requested, even if
                // several passed the filter.
                data1.add(popupNoBuffer[0])
                getPopupListByPopupNos(data1, mFragment)
            }
        }
    }

    /**
     * 判断是否已经显示过
     */
    fun isShownToday(noticePopupConfigBean: NoticePopupConfigBean): Boolean {
        val timeStampT = getPopupTimestamp(noticePopupConfigBean.popup_no)
        // The result is true when the popup may be shown, i.e. there is no record or it is not
        // from the current local day.
        return if (timeStampT > 0L) {
            //获取本地时间 年月日
            val timeZone = Calendar.getInstance(TimeZone.getDefault())
            timeZone.timeInMillis = System.currentTimeMillis()
            val yearL = timeZone[Calendar.YEAR]
            val monthL = timeZone[Calendar.MONTH] + 1
            val dayL = timeZone[Calendar.DAY_OF_MONTH]
            // Packs the date into one comparable number, e.g. year Y, month 3, day 7 gives Y*10000
            // + 307.
            val nowAll = (yearL * 10000) + (monthL * 100) + dayL

            //设置时间，获取时间戳并获取当前时间的 年月日
            timeZone.timeInMillis = timeStampT
            val yearS = timeZone[Calendar.YEAR]
            val monthS = timeZone[Calendar.MONTH] + 1
            val dayS = timeZone[Calendar.DAY_OF_MONTH]

            // Different packed dates mean the last show was on another day, so the popup is
            // accepted.
            nowAll != (yearS * 10000) + (monthS * 100) + dayS //和当前时间一致说明已经显示过
        } else {
            //未设置初始时间则未显示过
            true
        }
    }

    /**
     * 判断是否已经显示过
     */
    fun isShownThisWeek(noticePopupConfigBean: NoticePopupConfigBean): Boolean {
        val timeStampT = getPopupTimestamp(noticePopupConfigBean.popup_no)
        return if (timeStampT > 0L) {
            //获取本地时间 周
            val timeZone = Calendar.getInstance(TimeZone.getDefault())
            // Weeks start on Monday, and a week belongs to the year only if it has at least four
            // days in it.
            timeZone.firstDayOfWeek = Calendar.MONDAY
            timeZone.minimalDaysInFirstWeek = 4 // 该年第一周必须≥4天
            timeZone.timeInMillis = System.currentTimeMillis()
            val yearL = timeZone[Calendar.YEAR]
            val weekL = timeZone[Calendar.WEEK_OF_YEAR]
            // Year and week packed together, e.g. week 5 of year Y gives Y*100 + 5.
            val nowAll = yearL * 100 + weekL

            //获取本地记录 年月 周
            timeZone.timeInMillis = timeStampT
            val yearS = timeZone[Calendar.YEAR]
            val weekS = timeZone[Calendar.WEEK_OF_YEAR]

            // True when the recorded week differs from the current one, so the popup is accepted
            // again.
            nowAll != yearS * 100 + weekS//和当前时间一致说明已经显示过
        } else {
            //未设置初始时间则未显示过
            true
        }
    }

    private fun showOnUiThread(dataBeans: List<NoticePopupConfigBean>, fragment: HomeFragment?) {
        // Every new batch starts again from the first popup.
        popupIndex = 0
        try {
            // Drops the result if the home fragment was hidden or detached while the request ran.
            if (fragment?.isVisible != true || !fragment.isAdded) return
            fragment.activity?.let { activity ->
                activity.runOnUiThread {
                    // Dialogs must be created on the UI thread, so sorting and showing run there.
                    sortAndShow(dataBeans, activity)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showNextPopup(
        activity: Activity,
        dataSorted: List<NoticePopupConfigBean>,
    ) {
        // Returns while a dialog is visible, so a second click or call cannot stack dialogs.
        if (dialogRef?.get()?.isShowing == true) return
        dialogRef?.get()?.dismiss()
        // A fresh dialog replaces the reference even when the index check below ends the batch.
        val dialog1 = NoticeDialog(activity)
        dialogRef = WeakReference(dialog1)

        // Past the last popup the batch ends and the index is reset.
        if (popupIndex > (dataSorted.size - 1)) {
            popupIndex = 0
            return
        }
        val currentPopup = dataSorted[popupIndex]
        Log.d("NoticePopupConfig", "showNextPopup: $currentPopup")
        // Null or empty content stops the chain without advancing, so later popups in this batch
        // are not shown.
        currentPopup.popup_content?.let { popupContent ->
            if (popupContent.isEmpty())
                return

            dialog1.setTitle(currentPopup.popup_title)
            dialog1.setContent(popupContent)

            val positiveClickListener: View.OnClickListener = View.OnClickListener {
                onConfirmClick(currentPopup, activity, dataSorted, it)
            }
            val negativeClickListener: View.OnClickListener = View.OnClickListener {
                onCloseClick(currentPopup, dialog1, it)
            }
            // Templates 1 and 2 get only an agree button; every other template gets confirm plus
            // close, and count_down is passed to the primary button.
            when (currentPopup.popup_template) {
                1, 2 -> {
                    dialog1.setPrimaryButton("同意", currentPopup.count_down, positiveClickListener)
                }
                else -> {
                    // 设置主按钮文字，启用倒计时
                    dialog1.setPrimaryButton("确认", currentPopup.count_down, positiveClickListener)
                    dialog1.setSecondaryButton("关闭", negativeClickListener)
                }
            }
            dialog1.show(currentPopup.popup_template)
            // Advanced only after showing, so the confirm handler moves on to the following popup.
            popupIndex++
        }
    }

    private fun onConfirmClick(
        currentPopup: NoticePopupConfigBean,
        activity: Activity,
        dataSorted: List<NoticePopupConfigBean>,
        view: View,
    ) {
        // Confirm always records the show, then tries to show the next popup in the batch.
        updateLocalRecord(currentPopup.popup_no)
        showNextPopup(activity, dataSorted)
    }

    private fun onCloseClick(
        currentPopup: NoticePopupConfigBean,
        popup: NoticeDialog,
        view: View,
    ) {
        // 处理辅助按钮点击
        val frequency = currentPopup.popup_frequency
        // Frequency 2 is left unrecorded on close, so it keeps appearing until the user confirms;
        // the others count as shown. Close does not move on to the next popup.
        if (frequency != 2) {
            updateLocalRecord(currentPopup.popup_no)
        }
        popup.dismiss()
    }

    fun dismissCurrent() {
        // Resets the batch position and closes any dialog still referenced.
        popupIndex = 0
        dialogRef?.get()?.dismiss()
    }
}
