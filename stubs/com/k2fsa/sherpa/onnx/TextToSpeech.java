// Stand-in for the app's private sherpa-onnx TTS module (com.k2fsa.sherpa.onnx, not published):
// com.k2fsa.sherpa.onnx.TextToSpeech, of which the app uses only OnInitListener (status 0 = ready).
package com.k2fsa.sherpa.onnx;

public final class TextToSpeech {
    private TextToSpeech() {
    }

    public interface OnInitListener {
        void onInit(int status);
    }
}
