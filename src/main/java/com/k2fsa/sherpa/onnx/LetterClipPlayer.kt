/*
 * Loads spoken letter names A to Z as 16-bit mono WAV, reading a cache directory first and falling
 * back to assets. Each clip is resampled linearly to the target rate, gain-adjusted with clipping,
 * given an exponential tail decay, then cosine head and tail fades, and stored by uppercase
 * letter. load must run first, because it sets targetSampleRate, which the fades and stretching
 * use, and it clears both caches. getClip with a speed returns the stored clip when the speed is
 * near 1.0; otherwise it returns a WSOLA-stretched copy, cached per letter and quantized speed.
 */
package com.k2fsa.sherpa.onnx

import android.content.Context
import android.util.Log
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.cos

/**
 * 字母名 wav 播放器
 *
 * 加载: 缓存目录或 assets/model/letters/{A..Z}.wav 共 26 条字母名片段,
 *       重采样到目标采样率后做增益、尾部指数衰减和头尾淡入淡出.
 */
class LetterClipPlayer(private val context: Context) {

    /** 字母音量补偿 (dB). */
    var letterGainDb: Float = 0.0f

    /**
     * sampleRate comes from the fmt chunk; pcm holds samples divided by 32768, so they fall in
     * [-1, 1).
     */
    data class WavData(val sampleRate: Int, val pcm: FloatArray)

    private val TAG = "TTSdk_LetterClip"
    /**
     * Keyed by uppercase letter; values are fully processed PCM at targetSampleRate.
     */
    private val clips = HashMap<Char, FloatArray>(26)

    /**
     * 变速缓存: key = (letter - 'A') * 1000 + (speed*100).toInt() (限定在 50..200)
     * 同一字母同一速率复用拉伸结果, 不重复 WSOLA.
     */
    private val stretched = HashMap<Int, FloatArray>(8)

    /** 字母片段的烘焙语速. */
    var bakedSpeed: Float = 1.10f

    /**
     * Counts letters processed by the latest load; load resets it to 0 first.
     */
    var loadedCount: Int = 0
        private set

    /** 第一个加载成功的字母 wav 的源采样率. */
    var sourceSampleRate: Int = 0
        private set

    /**
     * Stays 0 until load runs; the fade helpers then compute n = 0 and leave the array unchanged.
     */
    var targetSampleRate: Int = 0
        private set

    /**
     * Exposed for callers; nothing in this class reads it.
     */
    val crossfadeMs = 15

    // 字母音头尾淡入淡出
    private val edgeFadeHeadMs = 5    // 字母头 5ms 淡入
    private val edgeFadeTailMs = 15   // 字母尾 15ms 淡出

    /**
     * At 16000 Hz, the 90 ms window is 1440 samples and tau is 1120 samples, so the last sample is
     * scaled by exp(-1439/1120) ≈ 0.28.
     */
    private val expDecayMs = 90      // 尾部指数衰减区长度
    private val expDecayTauMs = 70   // 指数衰减时间常数

    private val assetDir = "model/letters"

    /**
     * Called after applyExpDecayTail, so the 15 ms fade-out lands on an already decayed tail.
     */
    private fun applyEdgeFade(pcm: FloatArray): FloatArray {
        applyFadeInInPlace(pcm, edgeFadeHeadMs)
        applyFadeOutInPlace(pcm, edgeFadeTailMs)
        return pcm
    }

    /**
     * 对尾部 expDecayMs 内的样本乘 exp 增益, 不碰头部 attack.
     */
    private fun applyExpDecayTail(pcm: FloatArray): FloatArray {
        // Capping at size - 1 keeps the tail start at index 1 or later; clips of two samples or
        // fewer are returned untouched.
        val retainSamples = (targetSampleRate.toLong() * expDecayMs / 1000L).toInt().coerceAtMost(pcm.size - 1)
        if (retainSamples <= 1) return pcm
        // tau 样本数
        val tauSamples = targetSampleRate.toFloat() * expDecayTauMs / 1000f
        val tail = pcm.size - retainSamples
        for (i in 0 until retainSamples) {
            val stepFromStart = i.toFloat()
            val gain = Math.exp((-stepFromStart / tauSamples).toDouble()).toFloat()
            pcm[tail + i] *= gain
        }
        return pcm
    }

    /** 取一段 Int16 mono WAV 解析成 FloatArray; 格式不对返回 null. */
    private fun parseWavMonoInt16(bytes: ByteArray, tag: String): WavData? {
        // 44 bytes is the size of a minimal RIFF header plus fmt and data chunk headers.
        if (bytes.size < 44) { Log.w(TAG, "skip $tag: too small (${bytes.size}B)"); return null }
        if (String(bytes.copyOfRange(0, 4)) != "RIFF" || String(bytes.copyOfRange(8, 12)) != "WAVE") {
            Log.w(TAG, "skip $tag: not RIFF/WAVE"); return null
        }
        val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        var sr = 0; var ch = 0; var bps = 0
        var dataOfs = 0; var dataLen = 0
        var ofs = 12
        // Walks the chunks from offset 12; each has a 4-byte id and a little-endian size, and the
        // walk stops at the first data chunk.
        while (ofs + 8 <= bytes.size) {
            val id = String(bytes.copyOfRange(ofs, ofs + 4))
            val sz = bb.getInt(ofs + 4)
            val body = ofs + 8
            when (id) {
                "fmt " -> { ch = bb.getShort(body).toInt() and 0xFFFF; sr = bb.getInt(body + 4); bps = bb.getShort(body + 14).toInt() and 0xFFFF }
                "data" -> { dataOfs = body; dataLen = sz; break }
            }
            // RIFF pads odd-sized chunks to an even length: with sz = 17, the next chunk starts at
            // body + 18.
            ofs = body + sz + (sz and 1)
        }
        // Any data chunk found starts at offset 20 or later, so 0 means none was found.
        if (dataOfs == 0) { Log.w(TAG, "skip $tag: no data chunk"); return null }
        if (ch != 1 || bps != 16) { Log.w(TAG, "skip $tag: ch=$ch bits=$bps (want 1ch/16bit)"); return null }
        // A trailing odd byte in the data chunk is dropped.
        val n = dataLen / 2
        if (n <= 0 || dataOfs + n * 2 > bytes.size) { Log.w(TAG, "skip $tag: bad data size=$dataLen"); return null }
        val pcm = FloatArray(n)
        // Example: the Int16 value 16384 becomes 0.5.
        for (i in 0 until n) pcm[i] = bb.getShort(dataOfs + i * 2) / 32768.0f
        return WavData(sr, pcm)
    }

    /**
     * 加载 26 个字母名 wav (优先缓存目录, 缺失 fallback 到 assets/{assetDir}/{A-Z}.wav).
     *
     * @param targetSampleRate 目标采样率, 各源文件按需线性插值重采样到此采样率.
     * @param baseDir          缓存目录, 其中的 {A-Z}.wav 优先; null 时只读 assets.
     * @return 加载成功的字母数.
     */
    fun load(targetSampleRate: Int, baseDir: File? = null): Int {
        this.targetSampleRate = targetSampleRate
        // Clearing the stretched cache keeps results built at a previous target rate from being
        // reused.
        clips.clear()
        stretched.clear()
        loadedCount = 0

        // 字母音量补偿 (dB 转线性), 结果限幅到 [-1, 1].
        val gain = Math.pow(10.0, letterGainDb / 20.0).toFloat()

        var fromCache = 0
        var sourceSr = 0
        for (i in 0 until 26) {
            val ch = 'A' + i
            val result = readClip(ch, baseDir)
            if (result != null) {
                val (wav, isSynth) = result
                // Records only the first clip's rate; every clip is still resampled from its own
                // rate.
                if (sourceSr == 0) sourceSr = wav.sampleRate
                sourceSampleRate = sourceSr
                val resampled = resample(wav.pcm, wav.sampleRate, targetSampleRate)
                if (gain != 1.0f) {
                    for (k in resampled.indices) {
                        val v = resampled[k] * gain
                        resampled[k] = if (v > 1.0f) 1.0f else if (v < -1.0f) -1.0f else v
                    }
                }
                clips[ch] = applyEdgeFade(applyExpDecayTail(resampled))
                loadedCount++
                if (isSynth) fromCache++
            }
        }
        if (loadedCount > 0) {
            Log.i(TAG, "loaded $loadedCount/26 letter clips (baker-synth=$fromCache)  src=${sourceSampleRate}Hz → tgt=${targetSampleRate}Hz")
        } else {
            Log.w(TAG, "no letter clips found (cache dir + assets/$assetDir/ both empty)")
        }
        return loadedCount
    }

    /**
     * 从缓存目录或 assets 读一个字母 wav.
     * Returns Pair(wav, isSynth) 或 null.
     */
    private fun readClip(ch: Char, baseDir: File?): Pair<WavData, Boolean>? {
        // 先尝试缓存目录 (baseDir/{ch}.wav)
        baseDir?.let { dir ->
            val probe = File(dir, "$ch.wav")
            // A cache file that cannot be read or parsed falls through to the asset copy.
            if (probe.isFile) {
                val bytes = runCatching { probe.readBytes() }.getOrNull()
                if (bytes != null) {
                    parseWavMonoInt16(bytes, probe.absolutePath)
                        ?.let { return it to true }
                }
                Log.w(TAG, "cache clip unusable, fallback to asset: ${probe.name}")
            }
        }
        // assets fallback
        val asset = "$assetDir/$ch.wav"
        // Any failure to open or read the asset skips this letter.
        val bytes = try {
            context.assets.open(asset).use { it.readBytes() }
        } catch (e: Exception) {
            Log.w(TAG, "skip $asset: ${e.message}")
            return null
        }
        val wav = parseWavMonoInt16(bytes, asset) ?: return null
        return wav to false
    }

    /**
     * Linear interpolation: from 22050 to 16000 Hz, out[1] sits at source position 1.378 and
     * blends src[1]*0.622 + src[2]*0.378.
     */
    private fun resample(src: FloatArray, srcSr: Int, dstSr: Int): FloatArray {
        // Returns the input array itself, so the later in-place gain and fades act on the parsed
        // buffer.
        if (srcSr == dstSr) return src
        val ratio = dstSr.toDouble() / srcSr
        val outLen = (src.size * ratio).toInt()
        val out = FloatArray(outLen)
        for (i in 0 until outLen) {
            val pos = i / ratio
            val lo = pos.toInt().coerceAtMost(src.size - 1)
            val hi = (lo + 1).coerceAtMost(src.size - 1)
            val frac = (pos - lo).toFloat()
            out[i] = src[lo] * (1 - frac) + src[hi] * frac
        }
        return out
    }

    fun applyFadeInInPlace(pcm: FloatArray, ms: Int) {
        // Capping at half the length keeps the head fade and tail fade from overlapping. Example:
        // 5 ms at 16000 Hz gives 80 samples, with gain rising from 0 at index 0 to 1 at index 79.
        val n = (targetSampleRate.toLong() * ms / 1000L).toInt().coerceAtMost(pcm.size / 2)
        if (n <= 1) return
        // 从 0 起余弦淡入, 避免头部 click.
        for (i in 0 until n) {
            val gain = 0.5f - 0.5f * cos(Math.PI.toFloat() * i / (n - 1).toFloat())
            pcm[i] *= gain
        }
    }

    fun applyFadeOutInPlace(pcm: FloatArray, ms: Int) {
        val n = (targetSampleRate.toLong() * ms / 1000L).toInt().coerceAtMost(pcm.size / 2)
        if (n <= 1) return
        // 从末尾样本起余弦淡出
        for (i in 0 until n) {
            val gain = 0.5f - 0.5f * cos(Math.PI.toFloat() * i / (n - 1).toFloat())
            // Mirrors the fade-in: the last sample gets gain 0, reaching 1 at index size - n.
            pcm[pcm.size - 1 - i] *= gain
        }
    }

    /** 取 [c] 的原速字母 PCM; 没有就 null. */
    fun getClip(c: Char): FloatArray? = clips[c.uppercaseChar()]

    /**
     * 取 [c] 按 [speed] 变速 (WSOLA, 变速不变调) 的字母 PCM.
     *
     * speed 在 0.98~1.02 内时跳过拉伸直接返回原速字母;
     * 其余结果按 [c, speed 量化 100] key 缓存.
     */
    fun getClip(c: Char, speed: Float): FloatArray? {
        val src = clips[c.uppercaseChar()] ?: return null
        // Returns the stored array itself, not a copy.
        if (speed in 0.98f..1.02f) return src
        // Example: 'C' at speed 1.25 gives key 2*1000 + 125 = 2125; truncation means 1.259 shares
        // that key.
        val key = (c.uppercaseChar() - 'A') * 1000 + (speed * 100).toInt().coerceIn(50, 200)
        // The stretch runs only on the first miss for a key; later calls return the cached array.
        return stretched.getOrPut(key) {
            Wsola.INSTANCE.stretch(src, speed, targetSampleRate)
        }
    }

    /**
     * Case-insensitive, matching getClip.
     */
    fun hasLetter(c: Char): Boolean = clips.containsKey(c.uppercaseChar())
}
