/*
 * Masks text in password fields by wrapping the source in a view that keeps its length but returns
 * * for every character.
 */
package app.common

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * 密码输入框的显示：每个字符显示为 `*`
 */
class MaskTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    /**
     * Length is read from the source on each call, so the mask follows the text as it is edited.
     */
    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = '*'

        // Sub-sequences stay masked and toString gives asterisks too, so every view of the shown
        // text is all asterisks.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))

        override fun toString(): String = "*".repeat(length)
    }
}
