/*
 * Relays the outcome of a PermissionUtils request to a RecordManager. On grant it passes true to
 * the stored callback and clears the manager's pending callback and settings flag. On denial it
 * saves the denied permissions on the manager and, half a second later on the main thread, asks
 * the manager to show its permission dialog again.
 */
package com.milevia.baseapp.mvvm.model.util.record

import android.os.Handler
import android.os.Looper

import logging.Logger

import com.blankj.utilcode.util.PermissionUtils

import kotlin.Unit

/**
 * Handles the result of the recording permission request: reports success to the
 * caller, or remembers the denied permissions and asks again shortly afterwards.
 */
class PermissionResultCallback(val callback: (Boolean) -> Unit,
   val recordManager: RecordManager) : PermissionUtils.FullCallback {

    companion object {
        private fun restartRecording(recordManager: RecordManager) {
            recordManager.showPermissionDialog()
        }
    }

    override fun onGranted(permissionsGranted: List<String>) {
        Logger.info("RecordManager", "权限已授予：$permissionsGranted")
        callback(true)
        recordManager.permissionCallback = null
        recordManager.permissionSettingsPending = false
    }

    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        Logger.d("RecordManager", "权限被拒绝：deniedForever=$permissionsDeniedForever, denied=$permissionsDenied")
        // Replaces the manager's list rather than merging; forever-denied entries come first.
        recordManager.permissions = (permissionsDeniedForever + permissionsDenied).toMutableList()
        val handler = Handler(Looper.getMainLooper())
        // The main looper runs the retry on the UI thread whatever thread reports the denial;
        // callback is not called here, so the caller gets no false.
        handler.postDelayed({
                            restartRecording(recordManager)
        }, 500)
    }
}
