/*
 * Declares the suspend operations that decode raw Pix and BR Code strings into resume models, each
 * with its own typed failure result.
 */
package qrcode.reader.source

import app.result2.Result2
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult

interface QrCodeReaderDataSource {

    suspend fun decodePixBrCode(rawPixBrCode: String): Result2<PixBrCodeResumeModel, PixDecodeResult>

    suspend fun decodeBrCode(rawBrCode: String): Result2<BrCodeResumeModel, BrCodeDecodeResult>
}
