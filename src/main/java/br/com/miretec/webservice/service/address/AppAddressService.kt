/*
 * Implements address lookup and storage by sending Retrofit requests to three backends and turning
 * each reply into a WebServiceResponse. Each public method builds one call from the shared
 * Requests interface, runs it through the matching service's execute, and then maps the result.
 * Calls run through webService are treated as successful only when the parsed reply has data and
 * the code "00"; the list or object is then read from a named JSON key. Calls run through
 * marketPlaceService are judged by HTTP success. Calls run through googleGeoDataService return raw
 * JsonObject trees that Gson turns into LocationResponse or prediction lists.
 */
package br.com.miretec.webservice.service.address

import br.com.miretec.webservice.GoogleGeoDataService
import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.address.AddressRequest
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.AddressTypeResponse
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import br.com.miretec.webservice.response.address.CityResponse
import br.com.miretec.webservice.response.address.ColombiaAddress
import br.com.miretec.webservice.response.address.ColombiaLocationResponse
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.address.NewAddressHistoryResponse
import br.com.miretec.webservice.response.address.PlaceDetailsDeserializer
import br.com.miretec.webservice.response.address.StateResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each dependency defaults to a shared instance, so a caller can pass other instances without
 * changing the methods that use them.
 */
class AppAddressService(
    private val webService: WebService = WebService,
    private val googleGeoDataService: GoogleGeoDataService = GoogleGeoDataService.getInstance(),
    private val marketPlaceService: MarketplaceWebService = MarketplaceWebService
) : AddressService {
    /**
     * All three clients are built from the same Requests interface, but each is only used for its
     * own service's endpoints: requests for the unversioned paths, googleGeoDataRequest for the
     * place and geocode paths, and marketplaceRequests for the v1 paths.
     */
    private val requests = webService.createRequests(Requests::class.java)
    private val googleGeoDataRequest = googleGeoDataService.createRequests(Requests::class.java)
    private val marketplaceRequests = marketPlaceService.createRequests(Requests::class.java)

    /**
     * Endpoints that return Call<ResponseBody> are run through webService.execute, which yields an
     * object with code, data and message. Endpoints with typed or JsonObject results are parsed by
     * the client's converter before the calling method sees them.
     */
    private interface Requests {
        // @FormUrlEncoded makes each @Field a form-encoded body parameter. The call is also marked
        // @Authenticated.
        @FormUrlEncoded
        @Authenticated
        @POST("customer/place/list")
        fun addressHistory(@Field("email") email: String): Call<ResponseBody>

        @GET("address/states")
        fun states(@Query("country") country: String): Call<ResponseBody>

        @GET("address/citiesByState")
        fun citiesByStateAndCountry(
            @Query("state") state: String,
            @Query("country") country: String
        ): Call<ResponseBody>

        @GET("address/locations")
        fun getLocations(@Query("locationJson") locationJson: String): Call<ResponseBody>

        // @JvmSuppressWildcards makes Retrofit see Map<String, String> rather than a wildcard
        // type, so each map entry is sent as its own query parameter.
        @GET("address/locationsByName")
        fun locationsByName(@QueryMap locationData: @JvmSuppressWildcards Map<String, String>): Call<ResponseBody>

        // This overload is told apart from the QueryMap version only by its parameters; it sends a
        // fixed platform header and returns a typed body.
        @Headers("platform: sitimapa")
        @GET("v1/addresses:geocode")
        fun locationsByName(
            @Query("query") query: String,
            @Query("city") city: String
        ): Call<ColombiaLocationResponse>

        // Retrofit omits a query parameter whose value is null, so a null streetNumber sends only
        // zipCode.
        @GET("address/locationsByZipCode")
        fun locationsByZipCode(
            @Query("zipCode") zipCode: String,
            @Query("streetNumber") locationData: String?
        ): Call<ResponseBody>

        @GET("address/locationsByLatLon")
        fun locationsByLatLon(
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("radius") radius: Double?
        ): Call<ResponseBody>

        @Headers("platform: sitimapa")
        @GET("v1/addresses:reverse-geocode")
        fun locationsByLatLon(
            @Query("latitude") lat: Double?,
            @Query("longitude") lon: Double?
        ): Call<ColombiaLocationResponse>

        @GET("address/addressTypes")
        fun addressTypes(@Query("country") country: String): Call<ResponseBody>

        @FormUrlEncoded
        @Authenticated
        @POST("customer/place/add")
        fun createPlace(
            @Field("placeJson") placeJson: String,
            @Field("email") email: String
        ): Call<ResponseBody>

        @FormUrlEncoded
        @Authenticated
        @POST("customer/place/favorite")
        fun favoritePlace(@Field("placeId") addressId: Long): Call<ResponseBody>

        @FormUrlEncoded
        @Authenticated
        @POST("customer/place/remove")
        fun removePlace(@Field("placeId") addressId: Long): Call<ResponseBody>

        // These Google-style endpoints return an untyped JsonObject, because the calling methods
        // pick the deserialization themselves.
        @GET("place/details/json")
        fun placeDetails(
            @Query("placeid") placeId: String, @Query("key") apiKey: String,
            @Query("session_token") sessionToken: String, @Query("language") language: String,
            @Query("region") country: String, @Query("fields") fields: String
        ): Call<JsonObject>

        @GET("geocode/json")
        fun placeDetailsByGeocode(
            @Query("address") address: String, @Query("key") apiKey: String,
            @Query("language") language: String, @Query("region") country: String
        ): Call<JsonObject>

        @GET("place/autocomplete/json")
        fun placeAutocomplete(
            @Query("input") query: String, @Query("type") type: String,
            @Query("key") apiKey: String, @Query("session_token") sessionToken: String,
            @Query("language") language: String, @Query("components") components: String
        ): Call<JsonObject>

        // A null latLng is left out of the query string entirely.
        @GET("geocode/json")
        fun reverseGeocodingByAPI(
            @Query("latlng") latLng: String?, @Query("key") apiKey: String,
            @Query("language") language: String, @Query("country") components: String?
        ): Call<JsonObject>

        // The AddressRequest is serialized as the JSON request body by the client's converter.
        @Authenticated
        @POST("v1/customers/me/addresses")
        fun saveAddress(@Body addressRequest: AddressRequest): Call<NewAddressHistoryResponse>

        @Authenticated
        @GET("v1/customers/me/addresses")
        fun colombiaAddressHistory(): Call<List<NewAddressHistoryResponse>>
    }

    /**
     * On success the address list is read from the "placeList" key. When there is no response, the
     * error message is null.
     */
    override fun addressHistory(email: String): WebServiceResponse<List<AddressResponse>> {
        val response = webService.execute(requests.addressHistory(email))

        return if (response?.data != null && response.code == "00") {
            val places: List<AddressResponse>? = JSONUtils.getDataListKey(
                "placeList",
                AddressResponse::class.java,
                response.data
            )

            WebServiceResponse.success(places)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Success requires a non-null response, non-null data and code "00"; the state list is then
     * read from the "list" key.
     */
    override fun states(countryCode: String): WebServiceResponse<List<StateResponse>> {
        val response = webService.execute(requests.states(countryCode))

        return if (response != null
            && response.data != null
            && response.code == "00"
        ) {
            val states = JSONUtils.getDataListKey(
                "list",
                StateResponse::class.java,
                response.data
            )

            WebServiceResponse.success(states)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * The server returns plain city names, and each one is paired with the requested state. For
     * example, names ["A", "B"] with state "SP" become two CityResponse objects, both with state
     * "SP".
     */
    override fun citiesByState(state: String, countryCode: String): WebServiceResponse<List<CityResponse>> {
        val response = webService.execute(requests.citiesByStateAndCountry(state, countryCode))

        return if (response?.data != null && response.code == "00") {
            val citiesNames = JSONUtils.getDataListKey(
                "cities",
                String::class.java,
                response.data
            )

            val cities = citiesNames.map { cityName ->
                CityResponse(cityName, state)
            }

            WebServiceResponse.success(cities)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * The locations are read from the "locations" key; streetNumber may be null and is then not
     * sent.
     */
    override fun locationsByZipCode(
        zipCode: String,
        streetNumber: String?
    ): WebServiceResponse<List<LocationResponse>> {
        val response = webService.execute(requests.locationsByZipCode(zipCode, streetNumber))

        return if (response?.data != null && response.code == "00") {
            val locations = JSONUtils.getDataListKey(
                "locations",
                LocationResponse::class.java,
                response.data
            )

            WebServiceResponse.success(locations)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Builds the query map; "number" is added only when streetNumber is non-null, while the other
     * three keys are always sent, even when empty.
     */
    override fun locationsByName(
        address: String,
        city: String,
        state: String,
        streetNumber: String?
    ): WebServiceResponse<List<LocationResponse>> {
        val locationData = HashMap<String, String>().apply {
            put("address", address)
            put("state", state)
            put("city", city)
            streetNumber?.let { put("number", it) }
        }
        val response = webService.execute(requests.locationsByName(locationData))

        return if (response?.data != null && response.code == "00") {
            val locations = JSONUtils.getDataListKey(
                "locations",
                LocationResponse::class.java,
                response.data
            )

            WebServiceResponse.success(locations)
        } else {
            // The error carries the server code as an Int, for example "05" becomes 5, or -1 when
            // there was no response at all.
            WebServiceResponse.error(response?.message, response?.code?.toInt() ?: -1, -1)
        }
    }

    /**
     * Unlike the four-argument overload, this one always sends all seven keys, including empty
     * strings.
     */
    override fun locationsByName(
        number: String,
        address: String,
        state: String,
        dependentAddress: String,
        addressType: String,
        country: String,
        city: String
    ): WebServiceResponse<List<LocationResponse>> {
        val locationData = hashMapOf(
            "number" to number,
            "address" to address,
            "state" to state,
            "dependentAddress" to dependentAddress,
            "addressType" to addressType,
            "country" to country,
            "city" to city
        )
        val response = webService.execute(requests.locationsByName(locationData))

        return if (response?.data != null && response.code == "00") {
            // apply changes the parsed LocationResponse objects in place, then passes the same
            // list on to success. A location with a null or empty addressType takes the requested
            // addressType, but only when that one is non-empty.
            JSONUtils.getDataListKey("locations", LocationResponse::class.java, response.data).apply {
                forEach { location ->
                    if (location.addressType.isNullOrEmpty()) {
                        if (addressType.isNotEmpty()) location.addressType = addressType
                    }
                }
            }.let(WebServiceResponse.Companion::success)
        } else {
            WebServiceResponse.error(response?.message, response?.code?.toInt() ?: -1, -1)
        }
    }

    /**
     * Builds one free-text query from the parts and sends it with the city to the marketplace
     * geocoder. For example, addressType "Calle", address "10", dependentAddress "5" and number
     * "20" give "Calle 10#5-20".
     */
    override fun colombiaLocationByName(
        number: String,
        address: String,
        state: String,
        dependentAddress: String,
        addressType: String,
        country: String,
        city: String
    ): WebServiceResponse<ColombiaLocationResponse> {
        val query = "$addressType $address#$dependentAddress-$number"
        val response = marketPlaceService.execute(marketplaceRequests.locationsByName(query, city))

        // isSuccessful is true only for an HTTP status in the 2xx range. A null body leads to
        // empty rules and empty addresses rather than an error.
        if (response?.isSuccessful == true) {
            val locationResponse = response.body()
            val rules = locationResponse?.rules ?: emptyList()
            // City, state and country fall back to the caller's values when the server leaves them
            // null, while dependentAddress and addressType always come from the arguments, not the
            // server.
            val addresses = locationResponse?.addresses?.map {
                ColombiaAddress(
                    id = (Math.random() * 999_999 + 1).toLong(),
                    city = it.city ?: city,
                    state = it.state ?: state,
                    country = it.country ?: country,
                    streetName = it.streetName,
                    streetNumber = it.streetNumber,
                    neighborhood = it.neighborhood,
                    coordinates = it.coordinates,
                    postalCode = it.postalCode,
                    dependentAddress = dependentAddress,
                    addressType = addressType
                )
            } ?: emptyList<ColombiaAddress>()

            return WebServiceResponse(true, data = ColombiaLocationResponse(rules, addresses))
        }

        // The message is the HTTP status message, or null when execute returned no response.
        return WebServiceResponse.error(response?.message())
    }

    /**
     * Maps the reverse-geocode reply like colombiaLocationByName, but every field, including
     * dependentAddress and addressType, is taken from the server with no fallback values.
     */
    override fun colombiaLocationsByLatLon(
        lat: Double?,
        lon: Double?
    ): WebServiceResponse<ColombiaLocationResponse> {
        val response = marketPlaceService.execute(marketplaceRequests.locationsByLatLon(lat, lon))

        if (response?.isSuccessful == true) {
            val locationResponse = response.body()
            val rules = locationResponse?.rules ?: emptyList()
            val addresses = locationResponse?.addresses?.map {
                ColombiaAddress(
                    id = (Math.random() * 999_999 + 1).toLong(),
                    city = it.city,
                    state = it.state,
                    country = it.country,
                    streetName = it.streetName,
                    streetNumber = it.streetNumber,
                    neighborhood = it.neighborhood,
                    coordinates = it.coordinates,
                    postalCode = it.postalCode,
                    dependentAddress = it.dependentAddress,
                    addressType = it.addressType
                )
            } ?: emptyList<ColombiaAddress>()

            return WebServiceResponse(true, data = ColombiaLocationResponse(rules, addresses))
        }

        return WebServiceResponse.error(response?.message())
    }

    /**
     * The search radius is fixed at 0.2 for every call; lat and lon may be null and are then left
     * out of the query.
     */
    override fun locationsByLatLon(lat: Double?, lon: Double?): WebServiceResponse<List<LocationResponse>> {
        val radius = 0.2
        val response = webService.execute(requests.locationsByLatLon(lat, lon, radius))

        return if (response?.data != null && response.code == "00") {
            val locations = JSONUtils.getDataListKey(
                "locations",
                LocationResponse::class.java,
                response.data
            )

            WebServiceResponse.success(locations)
        } else {
            WebServiceResponse.error(response?.message, response?.code?.toInt() ?: -1, -1)
        }
    }

    /**
     * On success the address types are read from the "list" key of the data.
     */
    override fun addressTypes(countryCode: String): WebServiceResponse<List<AddressTypeResponse>> {
        val response = webService.execute(requests.addressTypes(countryCode))

        return if (response?.data != null && response.code == "00") {
            val addressTypes = JSONUtils.getDataListKey(
                "list",
                AddressTypeResponse::class.java,
                response.data
            )

            WebServiceResponse.success(addressTypes)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * The address is sent as a JSON string in the "placeJson" form field. Success needs both code
     * "00" and a parseable "place" key; if the key is missing, the error has no message.
     */
    override fun createPlace(
        address: AddressResponse,
        email: String
    ): WebServiceResponse<AddressResponse> {
        val response = webService.execute(
            requests.createPlace(
                JSONUtils.getJson(address),
                email
            )
        )

        return if (response?.data != null && response.code == "00") {
            val place = JSONUtils.getDataKey(
                "place",
                AddressResponse::class.java,
                response.data
            )

            if (place != null) {
                WebServiceResponse.success(place)
            } else {
                WebServiceResponse.error()
            }
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Only the code is checked, because no data is expected back; success carries no payload.
     */
    override fun favoritePlace(addressId: Long): WebServiceResponse<Void> {
        val response = webService.execute(requests.favoritePlace(addressId))

        return if (response != null && response.code == "00") {
            WebServiceResponse(true)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Uses the same success rule as favoritePlace: a non-null response with code "00".
     */
    override fun removePlace(addressId: Long): WebServiceResponse<Void> {
        val response = webService.execute(requests.removePlace(addressId))

        return if (response != null && response.code == "00") {
            WebServiceResponse(true)
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Any non-null JSON reply is parsed, and no status field is checked here. A new Gson is built
     * on each call with PlaceDetailsDeserializer(false) registered for LocationResponse, so the
     * custom deserializer, not field reflection, builds the result.
     */
    override fun placeDetailsByPlaces(placeId: String, apiKey: String, sessionToken: String, language: String, country: String, fields: String): WebServiceResponse<LocationResponse> {
        val response = googleGeoDataService.execute(googleGeoDataRequest.placeDetails(placeId, apiKey, sessionToken, language, country, fields))

        return if (response != null) {
            val gson = GsonBuilder().run {
                val deserializer = PlaceDetailsDeserializer(false)
                registerTypeAdapter(LocationResponse::class.java, deserializer)
                create()
            }

            val locationResponse = gson.fromJson(response, LocationResponse::class.java)
            WebServiceResponse.success(locationResponse)
        } else {
            WebServiceResponse.error("")
        }
    }

    /**
     * Uses the same parsing as placeDetailsByPlaces, but with PlaceDetailsDeserializer(true).
     */
    override fun placeDetailsByGeocode(address: String, apiKey: String, language: String, region: String): WebServiceResponse<LocationResponse> {
        val response = googleGeoDataService.execute(googleGeoDataRequest.placeDetailsByGeocode(address, apiKey, language, region))

        return if (response != null) {
            val gson = GsonBuilder().run {
                val deserializer = PlaceDetailsDeserializer(true)
                registerTypeAdapter(LocationResponse::class.java, deserializer)
                create()
            }

            val locationResponse = gson.fromJson(response, LocationResponse::class.java)
            WebServiceResponse.success(locationResponse)
        } else {
            WebServiceResponse.error("")
        }
    }

    /**
     * Fails unless the reply's "status" is "OK"; only the "predictions" array is then
     * deserialized.
     */
    override fun placeAutocomplete(query: String, type: String, key: String, sessionToken: String, language: String, components: String): WebServiceResponse<List<AutocompletePredictionResponse>> {
        val response = googleGeoDataService.execute(googleGeoDataRequest.placeAutocomplete(query, type, key, sessionToken, language, components))

        return if (response != null) {
            if (response["status"].asString != "OK") return WebServiceResponse.error()

            // LOWER_CASE_WITH_UNDERSCORES maps JSON keys to camel-case fields, so a field named
            // placeId would be filled from place_id.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // A TypeToken keeps the generic element type, which erasure would otherwise drop, so
            // Gson builds AutocompletePredictionResponse items instead of maps.
            val listType = object : TypeToken<ArrayList<AutocompletePredictionResponse>>() {}.type
            val locationResponse: List<AutocompletePredictionResponse> = gson.fromJson(response.getAsJsonArray("predictions"), listType)
            WebServiceResponse.success(locationResponse)
        } else {
            WebServiceResponse.error("")
        }
    }

    /**
     * Formats the coordinates as "lat,lon", for example 4.6 and -74.08 give "4.6,-74.08". The
     * reply is parsed with the same deserializer setting as placeDetailsByGeocode.
     */
    override fun reverseGeocodingByAPI(latitude: Double, longitude: Double, key: String, language: String, country: String): WebServiceResponse<LocationResponse> {
        val latLngParam = if (latitude.toString().isEmpty() || longitude.toString().isEmpty()) null else latitude.toString() + "," + longitude.toString()
        val response = googleGeoDataService.execute(googleGeoDataRequest.reverseGeocodingByAPI(latLngParam, key, language, country))

        return if (response != null) {
            val gson = GsonBuilder().run {
                val deserializer = PlaceDetailsDeserializer(true)
                registerTypeAdapter(LocationResponse::class.java, deserializer)
                create()
            }

            val locationResponse = gson.fromJson(response, LocationResponse::class.java)
            WebServiceResponse.success(locationResponse)
        } else {
            WebServiceResponse.error("")
        }
    }

    /**
     * Calls the same marketplace endpoint as colombiaLocationsByLatLon but returns the body
     * unchanged, with no generated ids. Its error also carries the HTTP status code.
     */
    override fun addressByReverseGeocode(
        latitude: Double,
        longitude: Double
    ): WebServiceResponse<ColombiaLocationResponse> {
        val response = marketPlaceService.execute(marketplaceRequests.locationsByLatLon(latitude, longitude))

        if (response?.isSuccessful == true) {
            return WebServiceResponse(true, data = response.body())
        }

        return WebServiceResponse
            .error<ColombiaLocationResponse>(response?.message(), response?.code())
    }

    /**
     * The location is serialized to JSON and sent as a single query parameter. On success the
     * whole JSONResponse is returned rather than a list extracted from it.
     */
    override fun getLocations(location: LocationResponse): WebServiceResponse<JSONResponse> {
        val response = webService.execute(requests.getLocations(JSONUtils.getJson(location)))

        return if (response?.data != null && response.code == "00") {
            WebServiceResponse.success(response)
        } else {
            // toIntOrNull turns a missing or non-numeric code into a null errorCode.
            WebServiceResponse.error(
                message = response?.message,
                errorCode = response?.code?.toIntOrNull()
            )
        }
    }

    /**
     * The body is passed to success as is, so it may be null even when the HTTP status is 2xx.
     */
    override fun saveAddress(addressRequest: AddressRequest): WebServiceResponse<NewAddressHistoryResponse> {
        val response = marketPlaceService.execute(marketplaceRequests.saveAddress(addressRequest))

        if (response?.isSuccessful == true) {
            return WebServiceResponse.success(response.body())
        }

        return WebServiceResponse.error(
            message = response?.message(),
            errorCode = response?.code()
        )
    }

    /**
     * Reads the signed-in customer's saved addresses from the v1 endpoint. The error path carries
     * the HTTP status message and code, both null when there was no response.
     */
    override fun newAddressHistory(): WebServiceResponse<List<NewAddressHistoryResponse>> {
        val response = marketPlaceService.execute(marketplaceRequests.colombiaAddressHistory())

        if (response?.isSuccessful == true) {
            return WebServiceResponse.success(response.body())
        }

        return WebServiceResponse.error(
            message = response?.message(),
            errorCode = response?.code()
        )
    }
}
