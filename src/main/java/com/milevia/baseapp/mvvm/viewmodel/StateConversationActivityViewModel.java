/*
 * Holds state for the conversation screen. It keeps the slider button event and a replaceable
 * audio player. It reads the latest driver location from the app event bus, and pauseAudio acts
 * only when that player is actually playing.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import android.media.MediaPlayer;

import com.amap.api.location.AMapLocation;
import com.milevia.baseapp.mvvm.model.base.BaseApplicationKt;
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;

import debug.DebugLog;

import media.MediaPlayerHallUtil;

public final class StateConversationActivityViewModel extends BaseViewModel {
    /**
     * Volatile, so writes from other threads are visible here. pauseAudio re-reads it and
     * null-checks each read.
     */
    public volatile MediaPlayerHallUtil audioPlayer;

    public SingleLiveEvent<SliderButtonStatus> sliderStatus = new SingleLiveEvent();

    /**
     * Returns the last value of the event bus's location LiveData. The result is null when no
     * location has been set, or when a coordinate string is empty, which also logs a warning.
     */
    public final AMapLocation getValidLocation() {
        AMapLocation location = (AMapLocation)BaseApplicationKt.getEventBus().getLocationLiveData().getValue();
        if (location != null) {
            String longitude = String.valueOf(location.getLongitude());
            String latitude = String.valueOf(location.getLatitude());
            if (longitude.length() == 0 || latitude.length() == 0) {
                DebugLog.INSTANCE.warn("没有获取到司机经纬度");
                location = null;
            }
        }

        return location;
    }

    public final SingleLiveEvent<SliderButtonStatus> getSliderStatus() {
        return this.sliderStatus;
    }

    /**
     * Pauses only a player that reports isPlaying. A null util, a null player or an idle player
     * leaves everything as it is, so repeated calls are harmless.
     */
    public final void pauseAudio() {
        if (this.audioPlayer != null) {
            boolean isPlaying = false;
            MediaPlayerHallUtil playerUtil = this.audioPlayer;
            MediaPlayer player;
            if (playerUtil != null) {
                player = playerUtil.getPlayer();
                if (player != null && player.isPlaying()) {
                    isPlaying = true;
                }
            }

            if (isPlaying) {
                playerUtil = this.audioPlayer;
                if (playerUtil != null) {
                    player = playerUtil.getPlayer();
                    if (player != null) {
                        player.pause();
                    }
                }
            }
        }

    }
}
