package com.k2fsa.sherpa.onnx.tts;

public final class R {
    private R() {}
}
