/*
 * Declares the remote address operations. These cover reading, posting, updating and removing a
 * user's address history, and listing states, cities and pathway types. They also cover looking up
 * address data and field rules by geohash, coordinates or autocomplete text. Two result styles are
 * mixed: some calls return Result2 holding either the body or a NetworkException, and others
 * return WebServiceResponse. Suspend methods must run inside a coroutine; the rest hand their
 * response straight back to the calling thread.
 */
package app.address.data

import app.result2.Result2
import br.com.miretec.address.data.datasource.PathwayTypeResponse
import br.com.miretec.address.data.datasource.request.AddressRequest
import br.com.miretec.address.data.datasource.response.AddressFieldsRulesGeocodeResponse
import br.com.miretec.address.data.datasource.response.AddressGeohashResponse
import br.com.miretec.address.data.datasource.response.AddressHistoryResponse
import br.com.miretec.address.data.datasource.response.AddressRegionRulesResponse
import br.com.miretec.address.data.datasource.response.CityLocationResponse
import br.com.miretec.address.data.datasource.response.CityResponse
import br.com.miretec.address.data.datasource.response.StatesResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse
import okhttp3.ResponseBody

interface AddressRemoteApi {
    /**
     * The Result2 carries either the history list or a NetworkException, so callers branch on the
     * result instead of catching.
     */
    fun getAddressHistory(isRetryable: Boolean): Result2<List<AddressHistoryResponse>, NetworkException>

    fun updateAddress(uuid: String, addressRequest: AddressRequest): WebServiceResponse<Unit>

    fun removeAddress(addressUuid: String): Result2<ResponseBody, NetworkException>

    /**
     * geocodeSessionId may be null, so a history entry can be posted without a geocode session.
     */
    fun postAddressHistory(addressRequest: AddressRequest, geocodeSessionId: String?): WebServiceResponse<AddressHistoryResponse>

    suspend fun getStates(): Result2<StatesResponse, NetworkException>

    suspend fun getCities(state: String): Result2<List<CityResponse>, NetworkException>

    suspend fun getPathwayTypes(): Result2<List<PathwayTypeResponse>, NetworkException>

    fun addressByGeohash(geohash: String): WebServiceResponse<AddressGeohashResponse>

    fun getRegionRules(latitude: Double, longitude: Double): WebServiceResponse<AddressRegionRulesResponse>

    fun getAddressFieldsRulesByText(autocompleteItemFullText: String, city: String?): WebServiceResponse<AddressFieldsRulesGeocodeResponse>

    fun getAddressFieldsRulesByLocation(latitude: Double, longitude: Double): WebServiceResponse<AddressFieldsRulesGeocodeResponse>

    /**
     * The apiKey is supplied by the caller on each call rather than held by the implementation's
     * contract.
     */
    suspend fun getCityLocation(city: String, apiKey: String): Result2<CityLocationResponse, NetworkException>
}
