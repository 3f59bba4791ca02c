/*
 * Fetches a restaurant's extra data through the injected RetrofitRequestExecutor, either by slug
 * or by UUID. Both calls build their request from one Retrofit interface created at construction.
 * The slug call returns a WebServiceResponse; the UUID call returns an HttpResult.
 */
package br.com.miretec.restaurant.data

import app.webservice.RetrofitRequestExecutor
import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.result.http.toHttpResult
import br.com.miretec.webservice.response.web.WebServiceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class AppRestaurantExtraService(
    private val marketplaceWebService: RetrofitRequestExecutor
) : RestaurantExtraService {

    /**
     * Created once per instance and shared by both fetch methods.
     */
    private val requests = marketplaceWebService.createRequests(
        MarketplaceRequests::class.java
    )

    override fun fetchBySlug(slug: String, retryOnError: Boolean): WebServiceResponse<RestaurantExtraResponseMarketplace> {
        val response = marketplaceWebService.execute(
            requests.restaurantExtraBySlug(slug),
            retryOnError
        )

        val body = response?.body()

        // Success needs both a successful HTTP status and a non-null body. If execute returns no
        // response, the error carries a null message and a null code.
        return if (response?.isSuccessful == true && body != null) {
            WebServiceResponse.success(body)
        } else {
            WebServiceResponse.error(response?.message(), response?.code())
        }
    }

    override fun fetchByUuid(uuid: String, retryOnError: Boolean, context: String?): HttpResult<RestaurantExtraResponseMarketplace> =
        marketplaceWebService.executeV3(
            requests.restaurantExtraByUuid(uuid),
            retryOnError
        ).toHttpResult()

    private interface MarketplaceRequests {

        @GET("v1/merchants/{slug}/extra")
        fun restaurantExtraBySlug(
            @Path("slug") slug: String
        ): Call<RestaurantExtraResponseMarketplace>

        // Uses the same path template as the slug call. Only this UUID request sends no-cache, so
        // its responses bypass cached copies.
        @Headers("Cache-Control: no-cache")
        @GET("v1/merchants/{uuid}/extra")
        fun restaurantExtraByUuid(
            @Path("uuid") uuid: String
        ): Call<RestaurantExtraResponseMarketplace>
    }
}
