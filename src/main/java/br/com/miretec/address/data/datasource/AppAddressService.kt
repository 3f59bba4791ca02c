/*
 * Implements AddressRemoteApi by building a Retrofit Call from one of two request interfaces and
 * running it through the matching executor. Calls on Requests go through moshiWebService.executeV3
 * inside withContext on the io dispatcher, so those suspend functions switch threads themselves.
 * Calls on MarketplaceRequests go through marketplaceWebService and run on whatever thread calls
 * them. Their results come back either as Result2 from executeV3, or as a WebServiceResponse built
 * by hand from the raw response. Country, language and application key are read from babel and
 * debugConfig on every call rather than cached.
 */
package br.com.miretec.address.data.datasource

import app.address.data.AddressRemoteApi
import br.com.miretec.address.data.datasource.request.AddressRequest
import br.com.miretec.address.data.datasource.response.AddressErrorResponse
import br.com.miretec.address.data.datasource.response.AddressFieldsRulesGeocodeResponse
import br.com.miretec.address.data.datasource.response.AddressGeohashResponse
import br.com.miretec.address.data.datasource.response.AddressHistoryResponse
import br.com.miretec.address.data.datasource.response.AddressRegionRulesResponse
import br.com.miretec.address.data.datasource.response.CitiesResponse
import br.com.miretec.address.data.datasource.response.CityLocationResponse
import br.com.miretec.address.data.datasource.response.CityResponse
import br.com.miretec.address.data.datasource.response.StatesResponse
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.ResponseError
import br.com.miretec.webservice.response.web.WebServiceResponse
import app.debug.DebugConfig
import dispatchers.DispatcherProvider
import config.flavor.FlavorConfig
import app.json.converter.JsonConverter
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import app.result2.Result2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import app.webservice.MoshiRequestExecutor
import app.webservice.RetrofitRequestExecutor

class AppAddressService(
    private val dispatchers: DispatcherProvider,
    private val moshiConverter: JsonConverter,
    private val marketplaceWebService: RetrofitRequestExecutor,
    private val moshiWebService: MoshiRequestExecutor,
    private val debugConfig: DebugConfig,
    private val babel: FlavorConfig
) : AddressRemoteApi {

    /**
     * Both request proxies are created during construction, so each executor must be ready to
     * create requests by the time this class is built.
     */
    private val requests: Requests = moshiWebService.createRequests(Requests::class.java)

    private val marketplaceRequests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    /**
     * Endpoints run by moshiWebService: each Call is typed with a MoshiResponse envelope, while
     * executeV3 is given the inner type and yields a Result2 of that payload.
     */
    interface Requests {
        @GET("address/addressTypes")
        fun fetchPathwayTypes(
            @Query("country") countryCode: String,
            @Header("platform") platform: String
        ): Call<MoshiResponse<PathwayTypesResponse>>

        @GET("address/states")
        fun states(): Call<MoshiResponse<StatesResponse>>

        @GET("address/citiesByState")
        fun citiesByStateAndCountry(
            @Query("state") state: String?,
            @Query("country") country: String
        ): Call<MoshiResponse<CitiesResponse>>

        // The url default is evaluated on each call that omits it; because it is an absolute
        // address passed to @Url, Retrofit sends this request there instead of to the executor's
        // base URL.
        @GET
        fun placeDetailsByGeocode(
            @Url url: String = app.appinfo.ServerUrlSetting.apply("https://maps.googleapis.com/maps/api/geocode/json"),
            @Query("address") city: String?,
            @Query("key") apiKey: String?,
            @Query("language") language: String,
            @Query("region") country: String
        ): Call<MoshiResponse<CityLocationResponse>>
    }

    /**
     * Endpoints run by marketplaceWebService; paths beginning with a slash resolve from the host
     * root of that executor's base URL.
     */
    interface MarketplaceRequests {
        @GET("/v1/addresses:reverse-geocode")
        fun addressByReverseGeocode(
            @Header("X-Application-Key") applicationKey: String,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
        ): Call<AddressFieldsRulesGeocodeResponse>

        @GET("/v1/addresses:region-rules")
        fun addressRegionRules(
            @Header("X-Application-Key") applicationKey: String,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
        ): Call<AddressRegionRulesResponse>

        @GET("/v1/addresses:geocode")
        fun addressByGeocode(
            @Header("X-Application-Key") applicationKey: String,
            @Query("city") city: String?,
            @Query("query") autocompleteItemFullText: String
        ): Call<AddressFieldsRulesGeocodeResponse>

        /**
         * Retrofit leaves out a header whose value is null, so a null geocodeSessionId sends the
         * save without the session header.
         */
        @POST("/v1/customers/me/addresses")
        fun saveAddress(
            @Header("X-Ifood-Geocode-Session-Id") geocodeSessionId: String?,
            @Body addressRequest: AddressRequest
        ): Call<AddressHistoryResponse>

        @GET("/v1/address:geohash/{geohashValue}")
        fun addressByGeohash(
            @Path("geohashValue") geohashValue: String
        ): Call<AddressGeohashResponse>

        @GET("/v1/customers/me/addresses")
        fun addressHistory(): Call<List<AddressHistoryResponse>>

        @DELETE("v1/customers/me/addresses/{addressUUID}")
        fun removeAddress(
            @Path("addressUUID") addressUuid: String
        ): Call<ResponseBody>

        @PUT("/v1/customers/me/addresses/{uuid}")
        fun updateAddress(
            @Path("uuid") uuid: String,
            @Body addressRequest: AddressRequest
        ): Call<ResponseBody>
    }

    /**
     * Geocodes a free-text city name, adding the flavor's language and country code as query
     * parameters; the url parameter keeps its default.
     */
    override suspend fun getCityLocation(
        city: String,
        apiKey: String
    ): Result2<CityLocationResponse, NetworkException> =
        withContext(dispatchers.ioDispatcher) {
            val request = requests.placeDetailsByGeocode(
                city = city,
                apiKey = apiKey,
                language = babel.language,
                country = babel.countryCode
            )
            moshiWebService.executeV3<CityLocationResponse>(request)
        }

    /**
     * Only a non-null response with a 2xx status counts as success, and its body may still be null
     * in data. A null response from execute yields an error whose message and code are both null.
     */
    override fun addressByGeohash(
        geohash: String
    ): WebServiceResponse<AddressGeohashResponse> {
        val request = marketplaceRequests.addressByGeohash(geohash)
        val response = marketplaceWebService.execute<AddressGeohashResponse>(request)

        return if (response?.isSuccessful == true) {
            WebServiceResponse(
                isSuccessful = true,
                data = response.body()
            )
        } else {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }
    }

    /**
     * Forward geocode of an autocomplete text, optionally narrowed by city. On success the geocode
     * session header is copied into the body's geocodeSessionId, which callers can later pass to
     * postAddressHistory. For example, a header value "s1" gives data.geocodeSessionId == "s1". A
     * missing header sets the field to null, and a null body leaves data null.
     */
    override fun getAddressFieldsRulesByText(
        autocompleteItemFullText: String,
        city: String?
    ): WebServiceResponse<AddressFieldsRulesGeocodeResponse> {
        val request = marketplaceRequests.addressByGeocode(
            applicationKey = debugConfig.xApplicationKey,
            city = city,
            autocompleteItemFullText = autocompleteItemFullText
        )
        val response = marketplaceWebService.execute<AddressFieldsRulesGeocodeResponse>(request)

        return if (response?.isSuccessful == true) {
            val body = response.body()
            WebServiceResponse(
                isSuccessful = true,
                // The session id travels back in a response header
                data = body?.copy(
                    geocodeSessionId = response.headers()["X-Ifood-Geocode-Session-Id"]
                )
            )
        } else {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }
    }

    /**
     * Saves an address, sending the session id from an earlier geocode call as a header. Failure
     * messages depend on the status. A code in SERVER_ERROR_RANGE uses the HTTP status message.
     * Any other failure, for example 422, parses the error body as AddressErrorResponse and uses
     * its message field. If reading or parsing throws, the catch falls back to the status message.
     */
    override fun postAddressHistory(
        addressRequest: AddressRequest,
        geocodeSessionId: String?
    ): WebServiceResponse<AddressHistoryResponse> {
        val request = marketplaceRequests.saveAddress(geocodeSessionId, addressRequest)
        val response = marketplaceWebService.execute<AddressHistoryResponse>(request)

        if (response?.isSuccessful == true) {
            return WebServiceResponse.success(data = response.body())
        }

        return try {
            // The status is checked first so server errors never reach the error-body parsing
            // below.
            if (response?.code() in ResponseError.SERVER_ERROR_RANGE) {
                WebServiceResponse.error(
                    message = response?.message(),
                    errorCode = response?.code()
                )
            } else {
                // Client errors carry their message in the error body
                val bodyString = response?.errorBody()?.string()
                // Without an error body, errorResponse stays null, so the returned error has a
                // null message but still carries the status code.
                val errorResponse = bodyString?.let {
                    moshiConverter.fromJsonObject<AddressErrorResponse>(
                        it, AddressErrorResponse::class.java
                    )
                }
                WebServiceResponse.error(
                    message = errorResponse?.message,
                    errorCode = response?.code()
                )
            }
        } catch (error: Exception) {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }

    }

    /**
     * Sends the fixed platform value "ANDROID" with the flavor's country code. mapSuccess runs
     * after withContext has returned, back on the caller's dispatcher, and replaces the envelope
     * with its list.
     */
    override suspend fun getPathwayTypes(): Result2<List<PathwayTypeResponse>, NetworkException> =
        withContext(dispatchers.ioDispatcher) {
            val request = requests.fetchPathwayTypes(
                countryCode = babel.countryCode,
                platform = "ANDROID"
            )
            moshiWebService.executeV3<PathwayTypesResponse>(request)
        }.mapSuccess { it.list }

    /**
     * Pairs every returned city with the state it was requested for. For example, state "SP" with
     * cities [A, B] becomes [CityResponse(A, "SP"), CityResponse(B, "SP")]. The order of the
     * returned list is kept.
     */
    override suspend fun getCities(state: String): Result2<List<CityResponse>, NetworkException> =
        withContext(dispatchers.ioDispatcher) {
            val request = requests.citiesByStateAndCountry(
                state = state,
                country = babel.countryCode
            )

            moshiWebService.executeV3<CitiesResponse>(request)
        }.mapSuccess {
            it.cities.map { city -> CityResponse(city, state) }
        }

    /**
     * Fetches region rules for a coordinate pair. Success and error are mapped exactly as in
     * addressByGeohash, without the session header.
     */
    override fun getRegionRules(
        latitude: Double,
        longitude: Double
    ): WebServiceResponse<AddressRegionRulesResponse> {
        val request = marketplaceRequests.addressRegionRules(
            applicationKey = debugConfig.xApplicationKey,
            latitude = latitude,
            longitude = longitude
        )

        val response = marketplaceWebService.execute<AddressRegionRulesResponse>(request)
        return if (response?.isSuccessful == true) {
            WebServiceResponse(
                isSuccessful = true,
                data = response.body()
            )
        } else {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }
    }

    /**
     * Reverse geocode of a coordinate pair. Like getAddressFieldsRulesByText, it copies the
     * geocode session header into the returned body.
     */
    override fun getAddressFieldsRulesByLocation(
        latitude: Double,
        longitude: Double
    ): WebServiceResponse<AddressFieldsRulesGeocodeResponse> {
        val request = marketplaceRequests.addressByReverseGeocode(
            applicationKey = debugConfig.xApplicationKey,
            latitude = latitude,
            longitude = longitude
        )

        val response = marketplaceWebService.execute<AddressFieldsRulesGeocodeResponse>(request)
        return if (response?.isSuccessful == true) {
            val body = response.body()
            WebServiceResponse(
                isSuccessful = true,
                data = body?.copy(
                    geocodeSessionId = response.headers()["X-Ifood-Geocode-Session-Id"]
                )
            )
        } else {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }
    }

    /**
     * The request is created inside withContext, so building and executing the Call both run on
     * the io dispatcher.
     */
    override suspend fun getStates(): Result2<StatesResponse, NetworkException> =
        withContext(dispatchers.ioDispatcher) {
            moshiWebService.executeV3<StatesResponse>(requests.states())
        }

    /**
     * No withContext here: executeV3 runs on the caller's thread, and isRetryable is passed
     * straight through as its second argument.
     */
    override fun getAddressHistory(
        isRetryable: Boolean
    ): Result2<List<AddressHistoryResponse>, NetworkException> =
        marketplaceWebService.executeV3<List<AddressHistoryResponse>>(
            marketplaceRequests.addressHistory(), isRetryable
        )

    /**
     * Passes false for the retry argument and returns the raw ResponseBody on success.
     */
    override fun removeAddress(addressUuid: String): Result2<ResponseBody, NetworkException> =
        marketplaceWebService.executeV3<ResponseBody>(
            marketplaceRequests.removeAddress(addressUuid), false
        )

    /**
     * On success the response body is ignored and success() carries no data. Failures use the same
     * mapping as postAddressHistory: the status message for SERVER_ERROR_RANGE, otherwise the
     * message from the parsed error body, with the status message as fallback if reading or
     * parsing throws.
     */
    override fun updateAddress(
        uuid: String,
        addressRequest: AddressRequest
    ): WebServiceResponse<Unit> {
        val request = marketplaceRequests.updateAddress(uuid, addressRequest)
        val response = marketplaceWebService.execute<ResponseBody>(request)

        if (response?.isSuccessful == true) {
            return WebServiceResponse.success()
        }

        return try {
            if (response?.code() in ResponseError.SERVER_ERROR_RANGE) {
                WebServiceResponse.error(
                    message = response?.message(),
                    errorCode = response?.code()
                )
            } else {
                // string() reads the error body in full, so it is read once here and the text is
                // reused for parsing.
                val bodyString = response?.errorBody()?.string()
                val errorResponse = bodyString?.let {
                    moshiConverter.fromJsonObject<AddressErrorResponse>(
                        it, AddressErrorResponse::class.java
                    )
                }
                WebServiceResponse.error(
                    message = errorResponse?.message,
                    errorCode = response?.code()
                )
            }
        } catch (error: Exception) {
            WebServiceResponse.error(
                message = response?.message(),
                errorCode = response?.code()
            )
        }
    }
}
