/*
 * Implements the preference contract over HTTP through a RetrofitRequestExecutor. Saving wraps the
 * single item in a one-element list, serializes it to a JSON array, and posts it to the batch
 * endpoint. Fetching issues a GET whose body is a list of key/boolean pairs. Both methods turn a
 * null or unsuccessful response into an error result that carries the response's message and code.
 */
package br.com.miretec.account.internal.legacy.data.service

import app.json.converter.JsonConverter
import app.webservice.RetrofitRequestExecutor
import br.com.miretec.account.internal.legacy.data.response.AccountProfileResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal class AppAccountService(
    private val marketplaceWebService: RetrofitRequestExecutor,
    private val moshiConverter: JsonConverter
) : AccountPreferencesService {

    /**
     * The request proxy is built once per instance from the private interface below.
     */
    private val requests = marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun setPreferences(accountProfileResponse: AccountProfileResponse): WebServiceResponse<Unit> {
        // The endpoint takes a batch, so even one preference is sent as a JSON array. If
        // conversion yields null, the method returns the local default error without touching the
        // network.
        val requestBody = moshiConverter.toJsonArray(
            listOf(accountProfileResponse),
            AccountProfileResponse::class.java
        )?.let {
            it.toRequestBody("application/json".toMediaTypeOrNull())
        } ?: return defaultError()

        val updateResponse = marketplaceWebService.execute(
            requests.setUserNotificationsPreferences(requestBody)
        )

        // A null response from the executor and any unsuccessful status both end in an error
        // result.
        return if (updateResponse?.isSuccessful == true) {
            WebServiceResponse.success(Unit)
        } else {
            WebServiceResponse.error(message = updateResponse?.message(), httpCode = updateResponse?.code())
        }
    }

    override fun getPreferences(): WebServiceResponse<List<AccountProfileResponse>> {
        val updateResponse = marketplaceWebService.execute(
            requests.userNotificationsPreferences()
        )

        val preferences = updateResponse?.body()

        return if (updateResponse?.isSuccessful == true && preferences != null) {
            WebServiceResponse.success(preferences)
        } else {
            WebServiceResponse.error(message = updateResponse?.message(), errorCode = updateResponse?.code())
        }
    }

    /**
     * Generic so it fits any result type; it is used when no request was made, so -1 fills both
     * codes.
     */
    private fun <T> defaultError() = WebServiceResponse.error<T>(
        message = "Algo deu errado. Tente novamente.",
        errorCode = -1,
        httpCode = -1
    )

    private interface MarketplaceRequests {

        @POST("/customers/me/preferences:batch")
        fun setUserNotificationsPreferences(@Body requestBody: RequestBody): Call<ResponseBody>

        @POST("/customers/me/preferences:batch")
        fun setUserNotificationsPreferences(@Body requestBody: List<AccountProfileResponse>): Call<ResponseBody>

        @GET("/customers/me/preferences")
        fun userNotificationsPreferences(): Call<List<AccountProfileResponse>>
    }
}
