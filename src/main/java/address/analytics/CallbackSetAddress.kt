/*
 * Defines the analytics event that records the result of setting an address. Its constructor
 * fields are copied into a params map under identical keys, alongside a fixed id and version.
 * Because params is a getter, the map is rebuilt from the current field values on every read.
 * Fields left at their null defaults still appear as keys with null values, so each read yields
 * all 25 keys.
 */
package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Seven String fields and the Boolean complement have no default and must be supplied. Since
 * complement follows defaulted parameters, callers that skip number or country must pass it by
 * name.
 */
data class CallbackSetAddress(
    val city: String,
    val neighborhood: String,
    val state: String,
    val didSucceed: String,
    val addressType: String,
    val inputMode: String,
    val street: String,
    val number: Number? = null,
    val country: String? = null,
    val complement: Boolean,
    val locationId: String? = null,
    val latitude: Number? = null,
    val longitude: Number? = null,
    val addressId: Number? = null,
    val availableRestaurants: Number? = null,
    val availableOpenRestaurants: Number? = null,
    val serverCode: String? = null,
    val httpCode: String? = null,
    val errorType: String? = null,
    val addressProvider: String? = null,
    val editionMode: String? = null,
    val numberText: String? = null,
    val sMsg: String? = null,
    val creatingAddress: Boolean? = null,
    val pageType: String? = null,
) : TrackingEvent {

    override val id = "callback_set_address"
    /**
     * Version is a plain constant, so adding or removing a key in params leaves it at 10 unless it
     * is edited here.
     */
    override val version = 10
    /**
     * Values pass through unconverted, so the nullable Number fields keep whatever numeric type
     * the caller supplied.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "city" to city,
            "neighborhood" to neighborhood,
            "state" to state,
            "didSucceed" to didSucceed,
            "addressType" to addressType,
            "inputMode" to inputMode,
            "street" to street,
            "number" to number,
            "country" to country,
            "complement" to complement,
            "locationId" to locationId,
            "latitude" to latitude,
            "longitude" to longitude,
            "addressId" to addressId,
            "availableRestaurants" to availableRestaurants,
            "availableOpenRestaurants" to availableOpenRestaurants,
            "serverCode" to serverCode,
            "httpCode" to httpCode,
            "errorType" to errorType,
            "addressProvider" to addressProvider,
            "editionMode" to editionMode,
            "numberText" to numberText,
            "sMsg" to sMsg,
            "creatingAddress" to creatingAddress,
            "pageType" to pageType,
        )
}
