/*
 * Holds nullable on/off flags for notice playback, app wake-up and automatic calling.
 */
package com.milevia.baseapp.mvvm.model.data.bean.setting

data class NoticeSetting(
    /*语音播报*/
    var voice_play:Boolean?,
    /*位置播报*/
    var location_play:Boolean?,
    /*APP 唤醒*/
    var app_awaken:Boolean?,
    var back_play:Boolean?,
    /*自动呼叫*/
    var auto_call:Boolean?
)
