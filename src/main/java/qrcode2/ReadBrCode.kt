/*
 * Declares a suspending use case that turns raw BR code text into a Result2.
 */
package qrcode2

import app.result2.Result2
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel

interface ReadBrCode {
    suspend operator fun invoke(rawBrCode: String): Result2<BrCodeResumeModel, out BrCodeDecodeResult>
}
