/*
 * Drives a QR scanning screen: each resume waits, asks for camera permission, inflates the scanner
 * view the first time (reopening its camera on later resumes) and starts a looping scan-line
 * animation. A decoded code stops the preview and animation, vibrates and is classified by the
 * view model. Login codes go through a confirmation dialog to a login request, and all other codes
 * go to a vehicle-bind request. Failure dialogs either finish the screen or call scheduleStartup
 * again, so scanning restarts through the same delayed path as onResume, while onPause closes the
 * camera.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.scan

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels

import app.common.ToastHelper

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.zxing.Result
import com.milevia.baseapp.databinding.ActivityScanBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.ScanType
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.view.customView.MyQRCodeView
import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil
import com.milevia.baseapp.mvvm.viewmodel.RequestScanViewModel
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R

import views.ViewUtils

class ScanActivity : BaseDbActivity<ScanViewModel, ActivityScanBinding>() {
    private val requestViewModel by viewModels<RequestScanViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // The controller is bound to the layout, and toggleFlash does nothing until qrCodeView
        // exists and returns a camera.
        mDatabind.setListener(FlashController())
        val title = mDatabind.scanBar
        title.setStatuesBarHeight(true)
        title.leftNavOnClick {
            finish()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onPause() {
        qrCodeView?.let {
            stopPreview(it)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleStartup()
    }

    /**
     * Stays null until the first granted permission result in scheduleStartup, so pausing or
     * toggling the flash before then does nothing.
     */
    var qrCodeView: MyQRCodeView? = null

    inner class FlashController {
        fun toggleFlash() {
            qrCodeView?.getCamera()?.let {
                switchFlashMode(it)
            }
        }

        fun switchFlashMode(camera: Camera) {
            try {
                val parameters = camera.parameters
                // Only FLASH_MODE_OFF switches to torch. Any other value, including a null mode,
                // switches to off, and the label text is updated to match.
                var newFlashMode = if (parameters.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
                    mDatabind?.flashlightText?.setText("轻触关灯")
                    Camera.Parameters.FLASH_MODE_TORCH
                } else {
                    mDatabind?.flashlightText?.setText("轻触照亮")
                    Camera.Parameters.FLASH_MODE_OFF
                }
                parameters.flashMode = newFlashMode
                camera.parameters = parameters
                camera.startPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun setupQrListener(qrCodeView: MyQRCodeView) {
        qrCodeView.setOnQRCodeListener { result ->
            LogUtil.e("识别结果" + result)
            // The preview is stopped before any dialog or request, and it restarts only through
            // scheduleStartup, from a retry path or the next resume.
            stopPreview(qrCodeView)
            VibrateUtils.vibrate(100)
            // Anything not classified as SCAN_LOGIN, including a null type, is handled as a
            // vehicle-bind code.
            var type = mViewModel?.parseScanType(result.toString())
            if (type == ScanType.SCAN_LOGIN) {
                confirmLoginDialog(result)
            } else {
                bindQrCode(result)
            }
        }
    }

    private fun confirmLoginDialog(result: Result?) {
        val qrcode = result.toString()
        // The dialog is not cancelable, so the user must either confirm, which sends the login
        // request, or close, which finishes the screen.
        showFixedWidthCountdownDialog("确认提示",
            "请确认是否在车机设备登录\n当前账号",
            "关闭",
            "确认",
            cancelable = false,
            delay = R.layout.view_popup_bind_code_error,
            confirmListener = {
                loginByScanCode(qrcode)
            }, cancelListener = {
                finish()
            }
        )
    }


    /**
     * Posts two independent jobs: the permission check after 500 ms and the animation after 1000
     * ms. The animation is posted whatever the permission result.
     */
    fun scheduleStartup() {
        mDatabind?.scanBar?.postDelayed({
            // 请求相机权限
            MapUtilPrivacy.checkCameraPermission(this, { result ->
                mDatabind?.permissionExplainView?.let { ViewUtils.gone(it) }
                if (result) {
                    // On the first grant, scan_view is inflated into topLeftLayout and given its
                    // listener. Later calls only reopen the camera, so the listener is set once.
                    if (qrCodeView == null) {
                        var view =
                            ViewGroup.inflate(mDatabind?.scanBar?.context, R.layout.scan_view, mDatabind?.topLeftLayout)
                        mDatabind?.topRightLayout?.postDelayed({
                            fadeOutScanRing()
                        }, 100)
                        qrCodeView = view.findViewById<MyQRCodeView>(R.id.qr_code_view)
                        setupQrListener(qrCodeView!!)
                    } else {
                        qrCodeView?.openCamera()
                    }
                } else {
                    // A denied permission closes the screen.
                    finish()
                }
            }, {
                // This callback shows the permission explanation, and the first callback hides it
                // again on any result.
                mDatabind?.permissionExplainView?.let { ViewUtils.visible(it) }
            }, {
                LogUtil.e("去相机界面")
            })
        }, 500)
        mDatabind?.scanBar?.postDelayed({
            startScanAnimation()
        }, 1000)
    }

    private fun bindQrCode(result: Result) {
        val qrcode = result.toString()
        // On success, shows a toast and finishes. On failure, the response and the code are passed
        // on so the error options can resubmit the same code.
        requestViewModel.scanVehicleBindQRCode(qrcode, {
            ToastHelper.showToast("绑定成功！")
            finish()
        }) { response ->
            showBindCodeError(state = response, qrcode)
        }
    }

    private fun loginByScanCode(qrcode: String) {
        requestViewModel.scanConfirmLogin(qrcode, {
            ToastHelper.showToast("登录成功！")
            finish()
        }) { response ->
            showScanLoginError(state = response)
        }
    }

    private var animatorSet: AnimatorSet? = null
    private fun startScanAnimation() {
        // Guards against a delayed post that runs after the binding or the bar is gone.
        if (mDatabind == null || mDatabind?.scanBar == null) {
            return
        }
        mDatabind?.scanBar?.let { ViewUtils.visible(it) }
        // Example: with an app screen height of 2000 px, the bar sweeps from 0 to 1000 px every
        // 3000 ms.
        val moveDistance = ScreenUtils.getAppScreenHeight() / 2f

        animatorSet = android.animation.AnimatorSet()

        // 闪烁动画（alpha变化）
        val blinkAnimator = ObjectAnimator.ofFloat(
            mDatabind?.scanBar,
            "alpha",
            0f, 1f, 1f, 1f, 0f
        ).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // 平移动画（从顶部移动到底部）
        val translateAnimator = ObjectAnimator.ofFloat(
            mDatabind?.scanBar,
            "translationY",
            0f, moveDistance
        ).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            // RESTART jumps the bar back to the top each cycle, and the matching 3000 ms durations
            // keep the fade in step with the sweep.
            repeatMode = ObjectAnimator.RESTART
        }


        // 设置动画组合
        animatorSet?.let {
            it.play(translateAnimator).with(blinkAnimator)
            // 启动动画
            LogUtil.e("开始动画 $moveDistance")
            it.start()
        }

    }


    private fun stopPreview(qrCodeView: MyQRCodeView) {
        animatorSet?.cancel()
        LogUtil.e("开始动画 stopPreview ${MapUtilPrivacy.hasCameraPermission()}")
        // The camera is closed only while permission is held, and any exception is swallowed so
        // that onPause still completes.
        if (MapUtilPrivacy.hasCameraPermission()) {
            try {
                qrCodeView.closeCamera()
            } catch (e: Exception) {

            }
        }
    }

    private fun fadeOutScanRing() {
        ObjectAnimator.ofFloat(
            mDatabind?.topRightLayout,
            "alpha",
            1f, 0.5f, 0f
        ).apply { this.duration = 1000 }.start()
    }


    /**
     * 显示绑定错误
     */
    internal fun showBindCodeError(
        state: EmptyData, qrcode: String
    ) {

        // Four actions are passed in this order: finish, rescan, resubmit through the confirm
        // endpoint, and open the detail screen and finish. The view model chooses which action
        // runs.
        mViewModel.showBindCodeError(this, state, {
            finish()
        }, {
            scheduleStartup()
        }, {


            requestViewModel.scanVehicleBindQRCodeConfirm(
                qrcode,
                { ToastHelper.showToast("绑定成功！");finish() },
                ScanActivityUserOperationBindCodeErrorClosure3x2(this, qrcode)
            )
        }, {
            BindScanDetailActivity.start(
                this,
                qrcode
            )
            finish()
        })
    }

    private fun showScanLoginError(
        state: EmptyData
    ) {
        // The server message is shown. Confirm restarts scanning, cancel finishes, and the dialog
        // cannot be dismissed in any other way.
        this.showFixedWidthCountdownDialog(
            "扫码登录失败", state.message, "取消", "确认",
            cancelable = false,
            delay = R.layout.view_popup_bind_code_error,
            confirmListener = {
                scheduleStartup()
            }, cancelListener = {
                this.finish()
            }
        )
    }

    companion object {
        fun start(mActivity: Activity) {
            // Plain launch with no extras and no result expected.
            var intent = Intent(mActivity, ScanActivity::class.java)
            mActivity.startActivity(intent)
        }
    }
}
