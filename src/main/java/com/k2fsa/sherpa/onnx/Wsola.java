/*
 * Time-stretches a mono float sample buffer with WSOLA (waveform-similarity overlap-add), where
 * rate scales the output length, so 1.5 gives about one and a half times as many samples.
 * Hann-weighted 20 ms windows are overlap-added at a hop of half a window, and each window is
 * taken from the spot within ±12 ms of the nominal read position that best matches the output
 * already written.
 */
package com.k2fsa.sherpa.onnx;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class Wsola {
    private static final int SEARCH_MS = 12;
    private static final int SEARCH_STEP = 4;
    private static final int WIN_MS = 20;
    public static final Wsola INSTANCE = new Wsola();

    private Wsola() {
    }

    public final float[] stretch(float[] src, float rate, int sampleRate) {
        int isEmpty;
        Intrinsics.checkNotNullParameter(src, "src");
        boolean nearUnity = false;
        if (src.length == 0) {
            isEmpty = 1;
        } else {
            isEmpty = 0;
        }
        if (isEmpty != 0) {
            return src;
        }
        // Rates within 2% of 1 would change almost nothing, so the input array itself is returned
        // rather than a copy.
        if (rate >= 0.98f && rate <= 1.02f) {
            nearUnity = true;
        }
        if (nearUnity) {
            return src;
        }
        float clamped = RangesKt.coerceIn(rate, 0.5f, 2.0f);
        // At 16000 Hz: winSize 320, hop 160 and searchRange 192 samples.
        int winSize = (WIN_MS * sampleRate) / 1000;
        int hop = winSize / 2;
        int searchRange = (SEARCH_MS * sampleRate) / 1000;
        if (src.length < winSize * 2) {
            return src;
        }
        float[] winTable = new float[winSize];
        for (int i = 0; i < winSize; i++) {
            // Hann window, so overlapping windows at half-window hop sum to roughly constant gain.
            winTable[i] = (float) (0.5d - (Math.cos((6.283185307179586d * i) / (winSize - 1)) * 0.5d));
        }
        // One extra window of headroom keeps the last overlap-add inside the array.
        int outLen = winSize + ((int) (src.length * clamped));
        float[] out = new float[outLen];
        int outPos = 0;
        double readPos = 0.0d;
        while (outPos + winSize <= outLen && ((int) readPos) + winSize <= src.length) {
            int bestIdx = (int) readPos;
            // The first window has nothing to match against, so it is taken straight from readPos.
            if (outPos > 0) {
                int lo = Math.max(0, bestIdx - searchRange);
                int hi = Math.min(src.length - winSize, bestIdx + searchRange);
                double bestCorr = Double.NEGATIVE_INFINITY;
                for (int k = lo; k <= hi; k += SEARCH_STEP) {
                    double corr = 0.0d;
                    for (int j = 0; j < hop; j++) {
                        // Dot product of the hop-long tail already in out at outPos with a
                        // candidate source start, tried every 4th sample.
                        corr += (double) out[outPos + j] * src[k + j];
                    }
                    if (corr > bestCorr) {
                        bestCorr = corr;
                        bestIdx = k;
                    }
                }
            }
            for (int j = 0; j < winSize; j++) {
                int idx = outPos + j;
                out[idx] = (src[bestIdx + j] * winTable[j]) + out[idx];
            }
            // Read advances hop/rate per output hop of hop samples, e.g. 160/1.5 ≈ 106.7 at rate
            // 1.5, which lengthens the output.
            readPos += hop / clamped;
            outPos += hop;
        }
        // The result is cut at the last output position reached.
        float[] copyOf = Arrays.copyOf(out, outPos);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
