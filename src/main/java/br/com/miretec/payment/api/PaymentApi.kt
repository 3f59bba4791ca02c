/*
 * Declares Retrofit suspend endpoints for the current customer (paths under customers/me): stored
 * card tokens, wallet and voucher balances, payment pages and their sections, and payment
 * highlights. Retrofit builds the implementation, so each call suspends until the HTTP exchange
 * ends and the body is converted to the declared type. Every card-token call, and every
 * payment-page call except fetchPaymentSection, needs the caller to pass the device payment secret
 * header. The TokenizeCardResponse returned by tokenizing or revalidating a card is the body
 * activateCardToken sends.
 */
package br.com.miretec.payment.api

import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.payment.api.models.CardAliasRequest
import br.com.miretec.payment.api.models.InvalidateCardRequest
import br.com.miretec.payment.api.models.InvalidateCardResponse
import br.com.miretec.payment.api.models.PaymentAreaRequest
import br.com.miretec.payment.api.models.PaymentHighlightsResponse
import br.com.miretec.payment.api.models.PaymentPageResponse
import br.com.miretec.payment.api.models.PaymentTransactionPageResponse
import br.com.miretec.payment.api.models.PaymentTransactionRequest
import br.com.miretec.payment.api.models.TokenizeCardRequest
import br.com.miretec.payment.api.models.TokenizeCardResponse
import br.com.miretec.payment.api.models.TokenizedCardResponse
import br.com.miretec.payment.api.models.WalletAccountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApi {

    @GET("/v1/customers/me/card-tokens")
    suspend fun getCardTokens(
        @Header("X-Ifood-Device-Payment-Secret") deviceSecret: String
    ): List<TokenizedCardResponse>

    @GET("/v1/customers/me/wallet-accounts")
    suspend fun fetchWalletAccounts(): List<WalletAccountResponse>

    @GET("/v1/customers/me/ifood-enterprise-balances")
    suspend fun getVouchersBalance(): List<WalletAccountResponse>

    /**
     * Without a page id this posts to the page root; the overload below targets one page by id.
     */
    @POST("/v1/customers/me/payment-page")
    suspend fun fetchPaymentPage(
        @Body requestModel: PaymentAreaRequest,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String
    ): PaymentPageResponse

    @POST("/v1/customers/me/payment-page/{pageId}")
    suspend fun fetchPaymentPage(
        @Body requestModel: PaymentAreaRequest,
        @Path("pageId") pageId: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String
    ): PaymentPageResponse

    /**
     * No leading slash, so Retrofit resolves this path against the base URL's path rather than the
     * host root, unlike the slash-prefixed endpoints.
     */
    @POST("v1/customers/me/card-tokens")
    suspend fun tokenizeCard(
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Body payload: TokenizeCardRequest
    ): TokenizeCardResponse

    /**
     * Retrofit takes the whole target from url, so the caller chooses the endpoint; the second
     * header carries the card token provider id.
     */
    @POST
    suspend fun revalidateCard(
        @Url url: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Header("X-Ifood-Card-Token-Provider-Id") cardTokenId: String,
        @Body payload: TokenizeCardRequest
    ): TokenizeCardResponse

    /**
     * Sends no device secret header; the cursor query selects which section is returned.
     */
    @POST("/v1/customers/me/payment-page/{pageId}/next-section")
    suspend fun fetchPaymentSection(
        @Path("pageId") pageId: String,
        @Query("cursor") cursor: String,
        @Body requestModel: PaymentAreaRequest
    ): DiscoverySectionResponse

    /**
     * Same method and URL as the pageId overload of fetchPaymentPage, but with a transaction
     * request body and a transaction page response.
     */
    @POST("/v1/customers/me/payment-page/{pageId}")
    suspend fun fetchPaymentTransactionPage(
        @Body requestModel: PaymentTransactionRequest,
        @Path("pageId") pageId: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String
    ): PaymentTransactionPageResponse

    /**
     * The literal "-" segment stands where a token id would go, so the path names no card.
     */
    @PUT("/v1/customers/me/card-tokens/-/invalidation")
    suspend fun invalidateCard(
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Body payload: InvalidateCardRequest
    ): InvalidateCardResponse

    /**
     * Its body is the TokenizeCardResponse that tokenizeCard or revalidateCard return, so
     * activation comes after one of those calls; the path is relative, like tokenizeCard's.
     */
    @POST("v1/customers/me/card-tokens/-/activation")
    suspend fun activateCardToken(
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Body payload: TokenizeCardResponse
    ): TokenizedCardResponse

    /**
     * Returning Response<Unit> hands non-2xx statuses to the caller as a value instead of raising
     * HttpException; updateTokenizedCardAlias works the same way.
     */
    @DELETE("/v1/customers/me/card-tokens/{id}")
    suspend fun removeTokenizedCard(
        @Path("id") id: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String
    ): Response<Unit>

    /**
     * Callers that omit the argument send highlights=true.
     */
    @GET("/v1/customers/me/payments-search/count")
    suspend fun getTotalPaymentHighlights(
        @Query("highlights") highlights: Boolean = true
    ): PaymentHighlightsResponse

    @PATCH("/v1/customers/me/card-tokens/{id}")
    suspend fun updateTokenizedCardAlias(
        @Path("id") id: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Body cardAliasRequest: CardAliasRequest
    ): Response<Unit>

    /**
     * With a Unit return the body is ignored and a non-2xx status raises HttpException.
     */
    @PUT("/v1/customers/me/payments/{id}/remove-highlight")
    suspend fun deletePaymentHighlight(
        @Path("id") id: String
    )
}
