/*
 * Encodes text into a ZXing bit matrix and paints it, pixel by pixel, into an ARGB bitmap.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Draws QR codes (ZXing). */
object QrEncoder {

    /** A [size]×[size] QR code of [content], its modules in [color] on white. */
    @JvmStatic
    fun encode(content: String, size: Int, color: Int): Bitmap {
        // UTF-8 keeps non-ASCII content intact, level M sets the error correction, and a quiet
        // zone of one module keeps the margin small.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val width = matrix.width
        val height = matrix.height
        // ZXing can return a matrix larger than size when the code needs more modules, so the
        // bitmap takes the matrix's dimensions. Pixels are stored row by row, at index y * width +
        // x.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val row = y * width
            for (x in 0 until width) {
                pixels[row + x] = if (matrix.get(x, y)) color else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
