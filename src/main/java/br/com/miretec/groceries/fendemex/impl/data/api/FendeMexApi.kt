/*
 * Declares a Retrofit call that fetches one scanned item by merchant id and EAN, suspending until
 * the response body is parsed.
 */
package br.com.miretec.groceries.fendemex.impl.data.api

import br.com.miretec.groceries.fendemex.impl.data.response.ScanItemResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface FendeMexApi {
    @GET("/v1/scan-and-go/{merchant_id}/items/{ean}")
    suspend fun getScannedItem(
        @Path("merchant_id") merchantId: String,
        @Path(value = "ean") ean: String,
    ): ScanItemResponse
}
