/*
 * Forwards events and purchases to FirebaseAnalytics, but only while the feature flag service does
 * not report Firebase as disabled. Each call builds a map with snake-cased keys and mirrors it to
 * StalkerDebug. It then converts the map through toBundle into the Bundle passed to logEvent.
 * Purchases also add value, currency, transaction_id and a list of per-item bundles built the same
 * way.
 */
package app.analytics.firebase

import android.app.Application
import android.os.Bundle
import android.os.Parcelable

import analytics.config.FirebaseFeatureFlags

import analytics11.ProviderType

import appinfo.AppInfoProvider

import br.com.miretec.stalker.StalkerDebug

import com.google.firebase.analytics.FirebaseAnalytics

import text.TextUtils2

/**
 * Extension of [BaseAnalyticsTracker] with an [FirebaseAnalytics] implementation.
 */
class FirebaseAnalyticsTracker(
    application: Application,
    appInfoProvider: AppInfoProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseFeatureFlagService: FirebaseFeatureFlags
) : BaseAnalyticsTracker(
    application,
    appInfoProvider.isDebug()
) {

    /**
     * Copies each entry into the given bundle by its runtime type. Null values and types not
     * listed here, such as Float or a List that is not an ArrayList, are silently dropped. An
     * ArrayList is stored as a parcelable list through an unchecked cast.
     */
    private fun toBundle(eventValues: Map<String, Any?>, bundle: Bundle): Bundle {
        eventValues.forEach { entry ->
            val key = entry.key
            when (val value = entry.value) {
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Int -> bundle.putInt(key, value)
                is String -> bundle.putString(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is ArrayList<*> -> bundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
            }
        }
        return bundle
    }

    override fun trackEvent(
        name: String,
        eventParams: Map<String, Any?>,
        withEventCategory: Boolean,
        withSimpleFormat: Boolean,
        type: Int
    ) {
        // The flag is read on every call, so a change takes effect from the next event.
        if (isFirebaseEnabled()) {
            val eventMap = mutableMapOf<String, Any?>()
            // If two keys convert to the same snake-case name, mapKeys keeps the later one in
            // iteration order.
            val snakeCasedEvent: Map<String, Any?> = eventParams.mapKeys { TextUtils2.toSnakeCase(it.key) }

            eventMap.putAll(snakeCasedEvent)
            StalkerDebug.sendFirebaseEvent(name, eventMap)
            firebaseAnalytics.logEvent(name, toBundle(eventMap, Bundle()))
        }
    }

    override fun trackPurchase(
        name: String,
        productId: String,
        value: Double,
        currency: String,
        purchasedItems: List<Map<String, Any?>>?,
        extras: Map<String, Any?>?
    ) {
        if (isFirebaseEnabled()) {
            val eventMap = mutableMapOf<String, Any?>()
            if (extras != null) {
                val snakeCasedEvent: Map<String, Any?> = extras.mapKeys { TextUtils2.toSnakeCase(it.key) }
                eventMap.putAll(snakeCasedEvent)
            }
            // A null item list still produces an "items" entry, holding an empty list.
            val bundles = purchasedItems.orEmpty().map { toBundle(it, Bundle()) }
            // These fixed keys are written after the extras, so they overwrite any extra whose key
            // snake-cases to the same name. For example, an extra keyed "transactionId" is
            // replaced by productId.
            eventMap["value"] = value
            eventMap["currency"] = currency
            eventMap["transaction_id"] = productId
            eventMap["items"] = bundles

            StalkerDebug.sendFirebaseEvent(name, eventMap)
            firebaseAnalytics.logEvent(name, toBundle(eventMap, Bundle()))
        }
    }

    private fun isFirebaseEnabled(): Boolean = !firebaseFeatureFlagService.isDisabled()

    override fun getSettings(): ProviderType {
        return ProviderType.FIREBASE
    }
}
