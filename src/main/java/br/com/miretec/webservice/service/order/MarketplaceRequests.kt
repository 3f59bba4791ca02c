/*
 * Retrofit endpoint declarations for the marketplace API, where each method maps to one GET on a
 * path built from the version constant below. Calling a method only builds a Call, which the
 * caller must then execute or enqueue. Order methods fill the {orderUuid} placeholder from their
 * argument. Payment methods take no input and return the raw ResponseBody for the caller to parse.
 */
package br.com.miretec.webservice.service.order

import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.order.OrderLatLongResponse
import br.com.miretec.webservice.response.order.OrderQuantityResponse
import br.com.miretec.webservice.response.order.OrderTrackDetailsResponse
import br.com.miretec.webservice.response.order.OrderTrackingResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Prefixed to all seven marketplace paths below, so changing it moves every one of them. The paths
 * have no leading slash, so Retrofit resolves them relative to the base URL.
 */
const val API_MKP_VERSION = "v1"

const val MKP_URL_CUSTOMER_NAMESPACE = "$API_MKP_VERSION/customers/me/metadata/namespaces/latam"
const val MKP_URL_ORDER_TRACK = "$API_MKP_VERSION/customers/me/orders/{orderUuid}/track-details"
const val MKP_URL_ORDER_LOGISTICS = "$API_MKP_VERSION/customers/me/orders/{orderUuid}/logistics"
const val MKP_URL_ORDER_GET_LAT_LONG = "$API_MKP_VERSION/customers/me/orders/{orderUuid}/location-details"
/**
 * The BR variant uses the literal segment "-" where the CO and MX variants put their country
 * codes.
 */
const val MKP_URL_ALL_AVAILABLE_PAYMENTS_BR = "$API_MKP_VERSION/payments/-/wallet-options"
const val MKP_URL_ALL_AVAILABLE_PAYMENTS_CO = "$API_MKP_VERSION/payments/CO/wallet-options"
const val MKP_URL_ALL_AVAILABLE_PAYMENTS_MX = "$API_MKP_VERSION/payments/MX/wallet-options"

interface MarketplaceRequests {

    @Authenticated
    @GET(MKP_URL_ORDER_LOGISTICS)
    fun orderTrackDetails(
            @Path("orderUuid") orderUuid: String
    ): Call<OrderTrackDetailsResponse>

    @Authenticated
    @GET(MKP_URL_ORDER_TRACK)
    fun orderTracking(
            @Path("orderUuid") orderUuid: String
    ): Call<OrderTrackingResponse>

    @Authenticated
    @GET(MKP_URL_ORDER_GET_LAT_LONG)
    fun getOrderLatLong(
            @Path("orderUuid") orderUuid: String
    ): Call<OrderLatLongResponse>

    @Authenticated
    @GET(MKP_URL_CUSTOMER_NAMESPACE)
    fun orderUuids(
            @Header("X-Ifood-Customer-Id") userUuid: String
    ): Call<OrderQuantityResponse>

    @Authenticated
    @GET(MKP_URL_ALL_AVAILABLE_PAYMENTS_BR)
    fun allAvailablePayments(): Call<ResponseBody>

    @Authenticated
    @GET(MKP_URL_ALL_AVAILABLE_PAYMENTS_CO)
    fun allAvailablePaymentsCo(): Call<ResponseBody>

    @Authenticated
    @GET(MKP_URL_ALL_AVAILABLE_PAYMENTS_MX)
    fun allAvailablePaymentsMx(): Call<ResponseBody>
}
