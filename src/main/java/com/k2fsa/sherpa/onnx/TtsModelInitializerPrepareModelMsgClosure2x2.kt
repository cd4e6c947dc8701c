/*
 * Function object that maps a File to its bare name, without directory path.
 */
package com.k2fsa.sherpa.onnx

import java.io.File

internal object TtsModelInitializerPrepareModelMsgClosure2x2 : (File) -> CharSequence {
    override fun invoke(it: File): CharSequence {
        return it.name
    }
}
