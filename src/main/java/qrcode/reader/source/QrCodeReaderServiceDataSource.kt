/*
 * Decodes raw Pix and BR Code strings through a remote API and turns the outcome into typed
 * results. Each call wraps the API request in apiCall and folds the outcome. A success body goes
 * through the injected mapper for that code type. A failure is converted into the matching Pix or
 * BR Code error value.
 */
package qrcode.reader.source

import errors.ErrorModel
import app.qrcode.model.DecodedBrCodeData
import app.result2.Result2
import app.result2.fold
import br.com.miretec.qrcode.reader.data.api.QrCodeReaderApi
import br.com.miretec.qrcode.reader.data.model.request.DecodeBrCodeRequest
import br.com.miretec.qrcode.reader.data.model.request.DecodePixBrCodeRequest
import payment.brcode.BrCodeDecodeResult
import payment.brcode.BrCodeResumeModel
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.PixDecodeResult
import payment.mapper2.BrCodeResumeModelMapper
import payment.mapper2.PixBrCodeMapper
import webservice.toolkit.apiCall

internal class QrCodeReaderServiceDataSource(
    private val qrCodeReaderApi: QrCodeReaderApi,
    private val decodedBrCodeResponseToBrCodeResumeModelMapper: BrCodeResumeModelMapper,
    private val decodedPixBrCodeResponseToDecodedPixBrCodeMapper: PixBrCodeMapper
) : QrCodeReaderDataSource {

    override suspend fun decodePixBrCode(rawPixBrCode: String):
            Result2<PixBrCodeResumeModel, PixDecodeResult> {
        // The raw string goes only into the request, and the mapper sees just the response body.
        return apiCall { qrCodeReaderApi.decodePixBrCode(DecodePixBrCodeRequest(rawPixBrCode)) }
            .fold(
                success = {
                    Result2.Success(decodedPixBrCodeResponseToDecodedPixBrCodeMapper.mapFrom(it))
                },
                failure = {
                    Result2.Failure(toPixError(it as ErrorModel.NetworkError))
                }
            )
    }

    override suspend fun decodeBrCode(rawBrCode: String):
            Result2<BrCodeResumeModel, BrCodeDecodeResult> {
        // Unlike the Pix path, the success mapper gets the raw input together with the response,
        // bundled in DecodedBrCodeData.
        return apiCall { qrCodeReaderApi.decodeBrCode(DecodeBrCodeRequest(rawBrCode)) }
            .fold(
                success = {
                    Result2.Success(decodedBrCodeResponseToBrCodeResumeModelMapper.mapFrom(DecodedBrCodeData(rawBrCode, it)))
                },
                failure = {
                    Result2.Failure(toBrCodeError(it as ErrorModel.NetworkError))
                }
            )
    }

    /**
     * The checks run in order, so a non-null message wins. A network error with message "timeout"
     * becomes PixDecodeError("timeout") even if isUnknown() is true. Only an error without a
     * message falls through to PixUnknown or PixEmpty.
     */
    private fun toPixError(resultError: ErrorModel): PixDecodeResult {
        return if (resultError is ErrorModel.NetworkError) {
            when {
                resultError.message != null -> PixDecodeResult.PixDecodeError(resultError.message!!)
                resultError.isUnknown() -> PixDecodeResult.PixUnknown
                else -> PixDecodeResult.PixEmpty
            }
        } else {
            PixDecodeResult.PixEmpty
        }
    }

    /**
     * Follows the same precedence as toPixError but uses the BR Code result types: message first,
     * then unknown, otherwise Empty.
     */
    private fun toBrCodeError(resultError: ErrorModel): BrCodeDecodeResult {
        return if (resultError is ErrorModel.NetworkError) {
            when {
                resultError.message != null -> BrCodeDecodeResult.DecodeError(resultError.message!!)
                resultError.isUnknown() -> BrCodeDecodeResult.Unknown
                else -> BrCodeDecodeResult.Empty
            }
        } else {
            BrCodeDecodeResult.Empty
        }
    }
}
