/*
 * Calls the marketplace subscription endpoints and turns each HTTP reply into a
 * WebServiceResponse. The constructor builds a request proxy from the injected
 * MarketplaceWebService. Each method gets a Retrofit Call from that proxy and passes it to
 * marketplaceWebService.execute. On success it parses the body text as JSON through JSONUtils; on
 * failure it wraps the status message and code. Exceptions thrown while executing or parsing reach
 * the caller unchanged.
 */
package br.com.miretec.webservice.service.plus

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.plus.PlusDetailsResponse
import br.com.miretec.webservice.response.plus.PlusPlanResponse
import br.com.miretec.webservice.response.plus.PlusSubscriptionBody
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class AppPlusService(
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : PlusService {

    /**
     * Built once at construction; every method reuses this proxy and hands the Call it returns to
     * the same marketplaceWebService for execution.
     */
    private val marketplaceRequests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun getPlanById(planId: String): WebServiceResponse<PlusPlanResponse> {
        return try {

            val response = marketplaceWebService.execute(marketplaceRequests.getPlan(planId))

            // Success needs a non-null response, a 2xx status and a body. Otherwise the result is
            // an error whose message and code are both null when execute returned no response; a
            // 404 reply, for example, becomes an error with code 404.
            when {
                response != null && response.isSuccessful && response.body() != null ->
                    WebServiceResponse.success(
                        JSONUtils.getObject(
                            response.body()?.string(),
                            PlusPlanResponse::class.java
                        ),
                        response.code(),
                        response.code()
                    )

                else -> WebServiceResponse.error(response?.message(),
                    response?.code())
            }

        } catch (t: Throwable) {
            // Rethrown as is, so callers see network and parsing failures as exceptions rather
            // than as error results.
            throw t
        }
    }

    override fun getDetails(): WebServiceResponse<List<PlusDetailsResponse>> {
        return try {

            val response = marketplaceWebService.execute(marketplaceRequests.getPlusDetails())
            // The body is read into a local once because ResponseBody.string() consumes the stream
            // and cannot be read a second time.
            val body = response?.body()

            when {
                // The JSON is parsed as a list; unlike getPlanById, this success result carries no
                // status code.
                response != null && response.isSuccessful && body != null ->
                    WebServiceResponse.success(
                        JSONUtils.getListObject(
                            body.string(),
                            PlusDetailsResponse::class.java
                        )
                    )

                else -> WebServiceResponse.error(response?.message(),
                    response?.code())
            }

        } catch (t: Throwable) {
            throw t
        }
    }

    override fun subscribe(plusSubscriptionBody: PlusSubscriptionBody): WebServiceResponse<PlusSubscriptionResponse> {
        return try {

            // Retrofit serializes plusSubscriptionBody as the POST request body.
            val response =
                marketplaceWebService.execute(marketplaceRequests.subscribe(plusSubscriptionBody))

            when {
                response != null && response.isSuccessful && response.body() != null ->
                    WebServiceResponse.success(
                        JSONUtils.getObject(
                            response.body()?.string(),
                            PlusSubscriptionResponse::class.java
                        )
                    )

                else -> WebServiceResponse.error(response?.message(),
                    response?.code())
            }

        } catch (t: Throwable) {
            throw t
        }
    }

    private interface MarketplaceRequests {
        @GET("v1/subscription-plans/{id}")
        @Authenticated
        fun getPlan(@Path("id") planId: String): Call<ResponseBody?>

        @GET("v1/customers/me/subscriptions")
        @Authenticated
        fun getPlusDetails(): Call<ResponseBody?>

        /**
         * Shares its path with getPlusDetails; only the HTTP method tells reading the customer's
         * subscriptions apart from creating one.
         */
        @POST("v1/customers/me/subscriptions")
        @Authenticated
        fun subscribe(@Body plusSubscriptionBody: PlusSubscriptionBody):
            Call<ResponseBody?>
    }
}
