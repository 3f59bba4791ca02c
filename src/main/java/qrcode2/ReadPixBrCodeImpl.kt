/*
 * Implements ReadPixBrCode by passing the raw text to PixBrCodeRepository.parsePixRawBrCode and
 * returning its Result2 as is, with no checks of its own.
 */
package qrcode2

import app.pix.brcode.PixBrCodeRepository
import app.result2.Result2
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult

internal class ReadPixBrCodeImpl(private val qrCodeReaderRepository: PixBrCodeRepository) : ReadPixBrCode {

    override suspend fun invoke(rawPixBrCode: String): Result2<PixBrCodeResumeModel, out PixDecodeResult> =
        qrCodeReaderRepository.parsePixRawBrCode(rawPixBrCode)
}
