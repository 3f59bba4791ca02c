/*
 * Implements the Pix BR code repository by passing each raw code to the QR code reader data
 * source. The data source's Result2 is returned unchanged for both Pix codes and general BR codes,
 * and nothing is cached or changed along the way.
 */
package app.pix.remote

import app.pix.brcode.PixBrCodeRepository
import app.result2.Result2
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult
import qrcode.reader.source.QrCodeReaderDataSource

class GarveTroRepository(private val remoteDataSource: QrCodeReaderDataSource) : PixBrCodeRepository {
    override suspend fun parsePixRawBrCode(pixRawBrCode: String): Result2<PixBrCodeResumeModel, PixDecodeResult> {
        return remoteDataSource.decodePixBrCode(pixRawBrCode)
    }

    override suspend fun parseBrCode(rawBrCode: String): Result2<BrCodeResumeModel, BrCodeDecodeResult> {
        return remoteDataSource.decodeBrCode(rawBrCode)
    }
}
