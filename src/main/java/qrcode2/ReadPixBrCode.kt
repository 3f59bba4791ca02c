/*
 * Declares a suspending use case that turns raw Pix BR code text into a Result2.
 */
package qrcode2

import app.result2.Result2
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult

interface ReadPixBrCode {
    suspend operator fun invoke(rawPixBrCode: String): Result2<PixBrCodeResumeModel, out PixDecodeResult>
}
