package com.milevia.tts;

import android.content.Context;

public interface TTSInterface<T> {
    /**
     * Speak china.——开始说话
     *
     * @param context the context
     */
    T speakChina(Context context);

    /**
     * Close.
     *
     */
    void close();

    /**
     * Stop.
     */
    void stop();

    /**
     * Sets the text to be spoken; T is whatever type speakChina hands back.
     */
    void setTextToSpeech(String msg);
}
