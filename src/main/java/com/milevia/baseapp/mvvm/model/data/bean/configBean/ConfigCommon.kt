/*
 * Holds shared settings: a map key, feature flags such as coupons and recording, and timing values
 * for broadcasts and location polling.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

/**
 * Timing defaults are written as a number times 1000, so play_effective_time defaults to 120000.
 */
data class ConfigCommon(

    //高德地图key
    var amap_key:String,

    //是否开启优惠券
    var is_open_coupon:Boolean,
    //播报有效时间
    var play_effective_time:Int? = 120*1000,
    //在线呼叫播报有效时间
    var online_play_effective_time:Int? = 300*1000,
    var use_ha_interval:Int = 60*1000,
    //定位模式
    var position_mode:Int? ,
    //监听定位间隔
    var listener_gps_interval:Int?,
    //导航定位间隔
    var nav_gps_interval:Int?,
    //默认定位间隔
    var default_gps_interval:Int?,
    var show_pcm:Boolean? ,
    var show_orm:Boolean?,
    //是否显示上报历史订单
     var show_report_his_order:Boolean?,
    //是否开启录音
    var enable_recording:Boolean?,
    var show_vr:Boolean?,
    //是否显示封号通知
    var show_acc_ban:Boolean?,

    //封号通知文案
    var banded_notice:String?="检测到违规行为，已禁止接单。如\n有疑问请联系本地运管，核实处理。"

)
