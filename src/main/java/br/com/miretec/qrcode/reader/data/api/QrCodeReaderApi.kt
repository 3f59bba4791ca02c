/*
 * Declares two Retrofit suspend calls that POST a JSON request body and return the parsed
 * response. Each call has its own path and response type, and the interface is internal to its
 * module.
 */
package br.com.miretec.qrcode.reader.data.api

import br.com.miretec.qrcode.reader.data.model.request.DecodeBrCodeRequest
import br.com.miretec.qrcode.reader.data.model.request.DecodePixBrCodeRequest
import br.com.miretec.qrcode.reader.data.model.response.DecodedBrCodeResponse
import br.com.miretec.qrcode.reader.data.model.response.DecodedPixBrCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface QrCodeReaderApi {

    @POST("/v1/qrcode/decode")
    suspend fun decodeBrCode(
        @Body decodeBrCodeRequest: DecodeBrCodeRequest
    ): DecodedBrCodeResponse

    /**
     * Takes the same qrcode_text request shape as decodeBrCode but posts to another path and
     * returns the Pix-specific response.
     */
    @POST("/qrcode-center/api/v1/qrcodes/decode")
    suspend fun decodePixBrCode(
        @Body decodePixBrCodeRequest: DecodePixBrCodeRequest
    ): DecodedPixBrCodeResponse
}
