/*
 * Handles the config query response. On code 0 it decodes the encoded config_str through
 * OrderConfigCache, then copies the map key, feature switches, GPS and polling intervals, playback
 * valid times and payment methods into MapUtilPrivacy, OrderConfigCache, IntervalUtil,
 * LocationInterval and Conversation95128. The success callback runs after any code-0 response,
 * even when config_str is empty or fails to decode; any other code goes to the error callback
 * instead. Fields missing from the config mostly skip their setter, but module switches are set to
 * false when content exists and the switch is null.
 */
package com.milevia.baseapp.mvvm.model.util.map

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.configBean.OriginalConfig
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.basecomponent.network.AppException
import app.order.settings.OrderConfigCache
import interval.IntervalUtil
import logging.Logger
import app.common.ToastHelper

/**
 * Exactly one of success and error runs per invoke call, chosen only by response.code.
 */
internal class MapUtilPrivacyGetMapKeyClosure3(
    private val success: () -> Unit,
    private val error: (AppException) -> Unit
) : (ApiResponse<OriginalConfig>) -> Unit {

    override fun invoke(response: ApiResponse<OriginalConfig>) {
        if (response.code == 0) {
            // An empty or missing config_str only shows a map-component error toast; control still
            // falls through to success() below.
            if (response.data.config_str == null || response.data.config_str.length <= 0) {
                ToastHelper.showToast("地图组件异常，请联系客服处理。")
            } else {
                // A null decode result skips every setting below, yet success() still runs.
                var configStr = OrderConfigCache.decodeConfigString(response.data.config_str)
                if (configStr != null) {
                    val bean =
                        OrderConfigCache.decodeBaseConfig(configStr)
                    // content is null when bean or common is null; each block below checks it
                    // separately, so a missing common section does not stop the el_call_grab or
                    // payment handling.
                    val content = bean?.common?.content
                    if (
                        content?.amap_key != null
                        && content.amap_key.isNotEmpty()
                    ) {
                        // An empty or absent amap_key skips saveMapKey, leaving MapUtilPrivacy's
                        // prior state as is.
                        MapUtilPrivacy.saveMapKey(content.amap_key)
                    }

                    //显示卡券功能
                    if (content != null) {
                        if (content.is_open_coupon) {
                            OrderConfigCache.setActivityEnabled(true)
                        } else {
                            Logger.logWithTag("config", "关闭卡券功能")
                            OrderConfigCache.setActivityEnabled(false)
                        }
                    }

                    //封号页面的数据
                    if (content != null && null != content.banded_notice) {
                        OrderConfigCache.setViolationInfo(content.banded_notice)
                    }
                    // A missing use_ha_interval counts as 0, which fails the > 5 test below, so
                    // IntervalUtil.intervalMs is left unchanged.
                    var useHaInterval = content?.use_ha_interval
                    if (null == useHaInterval) {
                        useHaInterval = 0
                    }
                    if (content != null) {
                        // The value is scaled by 1000 before being stored: 10 becomes intervalMs
                        // 10000, while 5 or less is ignored.
                        if (useHaInterval > 5) {
                            Logger.logWithTag("config", "高精度定位 ${content.use_ha_interval}")
                            IntervalUtil.intervalMs = (content.use_ha_interval) * 1000
                        }
                    }

                    val seconds = content?.play_effective_time
                    if (null != seconds) {
                        // play_effective_time is converted to an Int and multiplied by 1000, so 30
                        // gives 30000; 0 is only logged and updateValidTime is not called.
                        val effectiveTime = seconds.toInt()
                        if (effectiveTime != 0) {
                            Conversation95128.updateValidTime(effectiveTime * 1000)
                        } else {
                            Logger.log("设置有效时间->>> $effectiveTime")
                        }
                    }

                    val onlineSeconds = content?.online_play_effective_time
                    if (null != onlineSeconds) {
                        // Same rule for the loop valid time: 0 logs and skips, any other value is
                        // scaled by 1000.
                        val effectiveTime = onlineSeconds.toInt()
                        if (effectiveTime != 0) {
                            Conversation95128.updateLoopValidTime(effectiveTime * 1000)
                        } else {
                            Logger.log("设置有效时间->>> $effectiveTime")
                        }
                    }

                    val positionMode = content?.position_mode
                    if (null != positionMode) {
                        IntervalUtil.getInstance().setPositionMode(positionMode)
                    }

                    // Each GPS interval is applied only at 1000 or above, so 500 is dropped and
                    // 3000 is set; the three location modes are handled independently.
                    val intervalListener = content?.listener_gps_interval
                    if (null != intervalListener && intervalListener >= 1000) {
                        LocationInterval.TAKING_ORDER.setInterval(intervalListener)
                        Logger.log(">>听单中 $intervalListener")
                    }

                    val intervalNav = content?.nav_gps_interval
                    if (null != intervalNav && intervalNav >= 1000) {
                        LocationInterval.ORDER_NAVI.setInterval(intervalNav)
                        Logger.log(">>导航中 $intervalNav")
                    }

                    val intervalDefault = content?.default_gps_interval
                    if (null != intervalDefault && intervalDefault >= 1000) {
                        LocationInterval.NOT_TAKING_ORDER.setInterval(intervalDefault)
                        Logger.log(">>不是听单 $intervalDefault")
                    }

                    // From here each module switch is set to false when content exists but the
                    // switch is null; when content is null the switches are not touched at all.
                    if (content != null) {
                        if (content.show_pcm != null) {
                            OrderConfigCache.setYangZhaoDanEnabled(content.show_pcm)
                        } else {
                            OrderConfigCache.setYangZhaoDanEnabled(false)
                            Logger.log("没有配置听单模块")
                        }
                    }

                    if (content != null) {
                        if (content.show_orm != null) {
                            OrderConfigCache.setTakingOrderEnabled(content.show_orm)
                        } else {
                            OrderConfigCache.setTakingOrderEnabled(false)
                            Logger.log("没有配置接单模块")
                        }
                    }

                    if (content != null) {
                        if (content?.show_report_his_order != null) {
                            OrderConfigCache.setHistoryOrderEnabled(content.show_report_his_order)
                        } else {
                            //默认为不显示
                            OrderConfigCache.setHistoryOrderEnabled(false)
                            Logger.log("没有配置历史订单模块")
                        }
                    }

                    if (content != null) {
                        if (content?.show_vr != null) {
                            OrderConfigCache.setVrEnabled(content.show_vr)
                        } else {
                            //默认为不显示
                            OrderConfigCache.setVrEnabled(false)
                            Logger.log("没有配置订单违规模块")
                        }
                    }

                    if (content != null) {
                        if (content?.show_acc_ban != null) {
                            OrderConfigCache.setAccBanEnabled(content.show_acc_ban)
                        } else {
                            //默认为不显示
                            OrderConfigCache.setAccBanEnabled(false)
                            Logger.log("没有配置账号封禁模块")
                        }
                    }

                    if (content != null) {
                        if (content?.enable_recording != null) {
                            OrderConfigCache.setRecordingEnabled(content.enable_recording)
                        } else {
                            //默认不录音
                            OrderConfigCache.setRecordingEnabled(false)
                            Logger.log("没有配置录音")
                        }
                    }
                    // Called unconditionally, so a bean without el_call_grab, or a null bean,
                    // passes null to the cache.
                    OrderConfigCache.setElCallGrab(bean?.el_call_grab)

                    //公告信息
                    if (null != bean && null != bean.el_call_grab && null != bean.el_call_grab.content && null != bean.el_call_grab.content.grab_notice) {
                        OrderConfigCache.setNoticeMsg(bean.el_call_grab.content.grab_notice)
                    }

                    if (null != bean && null != bean.el_call_grab && null != bean.el_call_grab.content && bean.el_call_grab.content.loop_interval > 0) {
                        OrderConfigCache.setLoopInterval(bean.el_call_grab.content.loop_interval)
                    }

                    if (null != bean && null != bean.el_call_grab && null != bean.el_call_grab.content && null != bean.el_call_grab.content.mtd_grab_notice) {
                        OrderConfigCache.setMtdNoticeMsg(bean.el_call_grab.content.mtd_grab_notice)
                    }

                    // Both payment methods fall back to 2 when their field is null, but only when
                    // the payment content itself exists.
                    if (null != bean && null != bean.payment && null != bean.payment?.content) {
                        OrderConfigCache.setPhoneCallPayMethod(
                            bean.payment?.content?.el_payment_method ?: 2
                        );
                        OrderConfigCache.setOnlinePayMethod(bean.payment?.content?.ol_payment_method ?: 2);
                    }
                }
            }
            // Reached for every code-0 response, whether or not the config was usable.
            success()
        } else {
            // Any non-zero code is wrapped with the server message and passed to the error
            // callback; no setting above is applied.
            error(AppException(response.code, response.msg))
        }
    }
}
