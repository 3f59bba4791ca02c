/*
 * Retrofit GET for a QR code's checkout data; it returns the raw ResponseBody for callers to
 * parse, and experimentEligible travels as a header.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface QRCodeScannerEndpoint {

    @GET("evvedex/v1/wallet/checkout/{qrCodeId}")
    fun getMerchant(
        @Header("experimentEligible") experimentEligible: Boolean,
        @Path("qrCodeId") qrCodeId: String
    ): Call<ResponseBody>

}
