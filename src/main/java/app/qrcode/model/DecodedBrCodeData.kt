/*
 * Pairs a raw BR Code string with its decoded response.
 */
package app.qrcode.model

import br.com.miretec.qrcode.reader.data.model.response.DecodedBrCodeResponse

data class DecodedBrCodeData(
    val rawBrCode: String,
    val decodedBrCodeResponse: DecodedBrCodeResponse
)
