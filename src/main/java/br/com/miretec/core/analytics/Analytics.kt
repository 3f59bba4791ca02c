/*
 * Declares the analytics facade. Providers are registered with addProvider, and init starts them.
 * Events, purchases, identity, profile, locations and push tokens are then passed on to the
 * registered providers. addProvider and init return the facade so calls can be chained.
 */
package br.com.miretec.core.analytics

import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.analytics.provider.AnalyticsProvider
import br.com.miretec.core.events.model.EventParams

interface Analytics {

    fun addProvider(analyticsProvider: AnalyticsProvider): Analytics

    fun sendEvent(
        name: String,
        params: EventParams = EventParams(),
        providers: List<AppAnalytics.Providers>)

    fun updateUserIdentify(userId: String, email: String)

    fun updateUserUUID(uuid: String)

    /**
     * Defaults to every Providers value, so leaving out the list targets all of them.
     */
    fun updateUserProfile(property: Property, supportedProviders: List<AppAnalytics.Providers> = AppAnalytics.Providers.values().toList())

    fun updateUserAttribute(attributeMap: Map<String, Any>)

    fun trackLocation(latitude: Double, longitude: Double)

    fun trackDeliveryLocation(latitude: Double, longitude: Double)

    fun init(): Analytics

    fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        supportedProviders: List<AppAnalytics.Providers>
    )

    /**
     * Selects providers by class rather than by the Providers enum.
     */
    fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        params: Map<String, Any> = hashMapOf(),
        vararg supportedProviders: Class<out AnalyticsProvider>
    )

    fun updatePushToken(token: String)

    fun clearAnalyticsPrefs()
}
