package com.milevia.tts;

public final class R {
    private R() {
    }
}
