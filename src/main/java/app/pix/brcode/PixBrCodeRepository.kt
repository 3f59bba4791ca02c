/*
 * Suspending contract for parsing raw BR code strings, with one variant for Pix codes and one
 * general variant, each returning a resume model or a decode result.
 */
package app.pix.brcode

import app.result2.Result2
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult

internal interface PixBrCodeRepository {
    suspend fun parsePixRawBrCode(pixRawBrCode: String): Result2<PixBrCodeResumeModel, PixDecodeResult>
    suspend fun parseBrCode(rawBrCode: String): Result2<BrCodeResumeModel, BrCodeDecodeResult>
}
