/*
 * Describes the wallet endpoints as Retrofit suspend calls: listing wallets, paging transactions,
 * reading balances, decoding and paying a QR code, and moving balance between providers. Each call
 * except migrateBalance sends the caller's client token in the same header, so callers need that
 * token before using any of them. A wallet id is passed as a path segment to the transaction,
 * balance and transfer calls.
 */
package br.com.miretec.enterprise.quavonor.data.api

import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorBalanceMigrationRequest
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorDecodeBrCodeRequest
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutRequest
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorBalanceMigrationResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorBalanceResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorBrCodeCheckoutResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorDecodedBrCodeResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorTransactionsPageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuavoNorApi {

    /**
     * The no-cache header makes any HTTP cache revalidate with the server, so the wallet list is
     * not served stale.
     */
    @GET("/v1/wallets")
    @Headers("Cache-Control: no-cache")
    suspend fun getActivatedIfoodVouchers(
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
    ): List<QuavoNorResponse>

    /**
     * The caller drives paging: page and size go out unchanged as query parameters, for example
     * page=0&size=20, and nothing here advances to the next page.
     */
    @GET("/v1/wallet/{wallet_id}/transactions")
    suspend fun getTransactions(
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Path("wallet_id") walletId: String,
        @Query("page") currentPage: Int,
        @Query("size") batchSize: Int,
        @Query("type") type: String,
    ): QuavoNorTransactionsPageResponse

    @GET("/v1/wallet/{wallet_id}/balances")
    suspend fun getBalance(
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Path("wallet_id") walletId: String,
    ): QuavoNorBalanceResponse

    @POST("/v1/qrcode/checkout")
    suspend fun checkoutWithQrCode(
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Body qrCodeCheckoutRequest: QuavoNorQrCodeCheckoutRequest,
    ): QuavoNorBrCodeCheckoutResponse

    @POST("/v1/qrcode/decode")
    suspend fun decodeBrCode(
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Body decodeBrCodeRequest: QuavoNorDecodeBrCodeRequest,
    ): QuavoNorDecodedBrCodeResponse

    /**
     * Unlike the other calls, this one sends no client-token header, and its request body is
     * written with snake_case keys.
     */
    @POST("/v1/wallet/{wallet_id}/internal-transfers")
    suspend fun migrateBalance(
        @Path("wallet_id") walletId: String,
        @Body balanceMigrationRequest: QuavoNorBalanceMigrationRequest,
    ): QuavoNorBalanceMigrationResponse
}
