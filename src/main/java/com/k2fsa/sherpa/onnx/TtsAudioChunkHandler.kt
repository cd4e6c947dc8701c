package com.k2fsa.sherpa.onnx

import kotlin.jvm.internal.Ref

/**
 * 流式 TTS 的 chunk 处理闭包:
 *   - 上一个 pending chunk 先 fadeOut, 再提交给 engine
 *   - 首个 chunk 尝试把 held tail 混入头部; 未混入时当前 chunk 做头部 fadeIn, 然后暂存为 pending
 *
 * 返回 engine 回调结果; 没有 pending chunk 时返回 1.
 */
internal class TtsAudioChunkHandler(
    private val pendingChunk: Ref.ObjectRef<FloatArray?>,
    private val player: LetterClipPlayer?,
    private val crossfadeMs: Int,
    private val engine: LFTtsEngine,
    private val gen: Long,
    private val firstChunk: Ref.BooleanRef,
    private val heldTail: Ref.ObjectRef<FloatArray?>,
    private val heldTailIsZh: Ref.BooleanRef,
) : (FloatArray) -> Int {
    override fun invoke(chunk: FloatArray): Int {
        var keepGoing = 1

        // Each chunk is submitted one call late so its tail can be faded first. The final chunk
        // stays pending after the last call.
        val prev = pendingChunk.element
        if (prev != null) {
            player?.applyFadeOutInPlace(prev, crossfadeMs)
            keepGoing = engine.ttsCallback(prev, gen)
        }

        // Short-circuit means mixing is attempted only on the first chunk. Fade-in applies
        // otherwise, or when the mix reports false.
        if (!firstChunk.element || !engine.mixHeldTailIntoHead(heldTail, player, engine, heldTailIsZh, gen, chunk)) {
            player?.applyFadeInInPlace(chunk, crossfadeMs)
        }
        firstChunk.element = false
        pendingChunk.element = chunk
        return keepGoing
    }
}
