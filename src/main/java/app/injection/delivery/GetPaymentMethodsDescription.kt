/*
 * Returns the payment methods description from a remote config experiment, but only for
 * restaurants listed in that experiment. The session address supplies coordinates for the
 * experiment lookup, so the experiment can vary by location. Missing coordinates are sent as
 * nulls.
 */
package app.injection.delivery

import app.config13.Geolocation
import app.feed.factory.FetchSession
import app.json.converter.JsonConverter
import pe1.MerchantMenuRemoteConfigService
import app.result2.Result2

class GetPaymentMethodsDescription(
    private val moshiConverter: JsonConverter,
    private val merchantMenuRemoteConfig: MerchantMenuRemoteConfigService,
    private val getSessionAddress: FetchSession
) : PaymentMethodsDescriptionUseCase {

    private suspend fun getGeolocation(): Geolocation? = getSessionAddress()
        .let { response ->
            if (response is Result2.Success) {
                val latitude = response.value.latitude
                val longitude = response.value.longitude

                // Both coordinates must be present. With either one missing, no Geolocation is
                // built and the experiment is queried with null latitude and longitude.
                if (latitude != null && longitude != null) {
                    Geolocation(
                        latitude = latitude.toDouble(),
                        longitude = longitude.toDouble()
                    )
                } else null
            } else null
        }

    override suspend operator fun invoke(restaurantUuid: String): String? {
        val geolocation = getGeolocation()
        val experiment = merchantMenuRemoteConfig.getPaymentMethodsExperiment(
            latitude = geolocation?.latitude,
            longitude = geolocation?.longitude
        )

        if (experiment.enabled) {
            // The restaurant list arrives as a JSON array string and is parsed on every call. A
            // null list leaves merchantsList null, and the result is then null.
            val merchantsList = experiment.restaurantUUIDList?.let { json ->
                moshiConverter.fromJsonArray(json, String::class.java)
            }

            val shouldShowDescription = merchantsList?.contains(restaurantUuid)

            // Comparing to true makes a null contains result count as no match. For example, a
            // list of "a" and "b" returns the description for uuid "b" and null for uuid "c".
            if (shouldShowDescription == true) {
                return experiment.paymentDescription
            }
        }
        return null
    }
}
