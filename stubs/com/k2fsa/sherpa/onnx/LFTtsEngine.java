// Stand-in for the app's private sherpa-onnx TTS module (com.k2fsa.sherpa.onnx, not published):
// com.k2fsa.sherpa.onnx.LFTtsEngine. Its TTSPlayListener reports playback; ttsCallback plays one chunk of generated
// PCM (while its generation is current) and mixHeldTailIntoHead cross-fades a held tail into a chunk's head, the two
// calls the in-tree TtsAudioChunkHandler makes. TTSdk (the stand-in) reports playback without a native model.
package com.k2fsa.sherpa.onnx;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import kotlin.jvm.internal.Ref;

public class LFTtsEngine {
    private final int sampleRate;
    private volatile long currentGeneration;
    private AudioTrack audioTrack;

    public LFTtsEngine(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public interface TTSPlayListener {
        void onStart(String utteranceId);

        void onDone(String utteranceId);

        void onError(String utteranceId, String errorMsg);
    }

    /** Plays a chunk of the utterance of generation gen; 1 = go on, 0 = that utterance was stopped. */
    public int ttsCallback(float[] samples, long gen) {
        if (gen != currentGeneration) {
            return 0;
        }
        AudioTrack track = track();
        track.write(samples, 0, samples.length, AudioTrack.WRITE_BLOCKING);
        return 1;
    }

    /**
     * Mixes the held tail of the previous utterance into the head of chunk with a linear cross-fade (the tail fades
     * out while the chunk fades in). Returns false when there is nothing to mix or the generation is stale.
     */
    public boolean mixHeldTailIntoHead(Ref.ObjectRef<float[]> heldTail, LetterClipPlayer player, LFTtsEngine engine,
                                       Ref.BooleanRef heldTailIsZh, long gen, float[] chunk) {
        float[] tail = heldTail.element;
        if (tail == null || gen != engine.currentGeneration) {
            return false;
        }
        int n = Math.min(tail.length, chunk.length);
        for (int i = 0; i < n; i++) {
            float fadeIn = n == 1 ? 1f : (float) i / (n - 1);
            chunk[i] = chunk[i] * fadeIn + tail[i] * (1f - fadeIn);
        }
        heldTail.element = null;
        heldTailIsZh.element = false;
        return true;
    }

    /** Starts a new utterance generation; chunks of older generations are dropped. */
    public long newGeneration() {
        return ++currentGeneration;
    }

    private synchronized AudioTrack track() {
        if (audioTrack == null) {
            int minBuffer = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_FLOAT);
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setBufferSizeInBytes(Math.max(minBuffer, sampleRate))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            audioTrack.play();
        }
        return audioTrack;
    }
}
