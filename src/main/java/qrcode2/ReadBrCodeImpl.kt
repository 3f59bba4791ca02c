/*
 * Implements ReadBrCode by handing the raw text to PixBrCodeRepository.parseBrCode and returning
 * its Result2 as is, with no parsing or checks of its own.
 */
package qrcode2

import app.pix.brcode.PixBrCodeRepository
import app.result2.Result2
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel

internal class ReadBrCodeImpl(private val qrCodeReaderRepository: PixBrCodeRepository) : ReadBrCode {

    override suspend fun invoke(rawBrCode: String): Result2<BrCodeResumeModel, out BrCodeDecodeResult> =
        qrCodeReaderRepository.parseBrCode(rawBrCode)
}
