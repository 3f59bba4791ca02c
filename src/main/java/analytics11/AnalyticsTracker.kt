/*
 * Defines the contract for a tracker that fans events, user data and location out to a list of
 * registered provider objects. Providers are added one at a time, and initialize is a suspend
 * call.
 */
package analytics11

import android.app.Application
import app.analytics.events6.AnalyticsEvent
import app.customer2.AddressFormatter
import analytics.tracking3.BaseAnalyticsTracker

interface AnalyticsTracker {

    val providers: List<BaseAnalyticsTracker>

    suspend fun initialize(context: Application): AnalyticsTracker

    /**
     * By default the profile goes to every ProviderType value.
     */
    fun updateUserProfile(addressFormatter: AddressFormatter, providers: List<ProviderType> = ProviderType.values().toList())

    fun setUserId(userId: String)

    fun setSuperProperties(props: Map<String, String>)

    fun setDeviceId(deviceId: String)

    fun updateLocation(latitude: Double, longitude: Double)

    fun startSession()

    /**
     * By default the event is neither persisted nor flushed, and it uses CacheConfig.default().
     */
    fun sendEvent(event: AnalyticsEvent, providers: List<ProviderType>, persist: Boolean = false, flush: Boolean = false, cacheConfig: CacheConfig = CacheConfig.default())

    fun trackEvent(eventId: String, params: EventParams = EventParams(), providers: List<ProviderType>)

    fun trackPurchase(
        id: String,
        affiliation: String,
        value: Double,
        coupon: String,
        items: List<Map<String, Any>>,
        providers: List<ProviderType>,
        additionalParams: Map<String, Any>? = null
    )

    fun trackScreen(screenName: String)

    /**
     * Returns an AnalyticsTracker, so calls can be chained.
     */
    fun addProvider(analyticsProvider: BaseAnalyticsTracker): AnalyticsTracker

    fun flush()

    fun setCoordinates(lat: Double, lon: Double)
}
