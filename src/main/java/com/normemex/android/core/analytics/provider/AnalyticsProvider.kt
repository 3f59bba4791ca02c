/*
 * Gives analytics back ends a shared base, in which every send and update hook is an empty open
 * method that a subclass overrides. Attribute updates can be deduplicated: isAttributeCached
 * builds a normalized key and compares the value with the one last persisted under the subclass's
 * simple class name. When the value has changed, it is saved before the caller is told it is new.
 */
package com.normemex.android.core.analytics.provider

import com.normemex.android.core.analytics.event.Campaign
import com.normemex.android.core.analytics.event.Event
import com.normemex.android.core.analytics.event.Property
import com.normemex.android.core.injector.Injector
import com.normemex.android.core.persistence.PersistenceLayer

abstract class AnalyticsProvider() {


    /**
     * Returns false and saves the new value when it differs from the stored one. Returns true for
     * a repeat and leaves storage untouched, so two calls with the same value give false and then
     * true.
     */
    private fun isKeyCached(key: String, value: String): Boolean {
        if (isKeyDistinct(key, value)) {
            updateAnalyticsPrefs(key, value)
            return false
        } else {
            log("Received request to change '$key' to the same value($value). Doing nothing.")
            return true
        }
    }

    private fun isKeyDistinct(key: String, value: String): Boolean {
        // The subclass's simple name is the storage namespace, so each provider keeps its own last
        // values. A missing entry counts as distinct.
        val lastValue = Injector.get(PersistenceLayer::class).load(this::class.java.simpleName, key, String::class)
        return (lastValue == null) || (lastValue != value)
    }

    private fun updateAnalyticsPrefs(key: String, value: String) {
        Injector.get(PersistenceLayer::class).save(this::class.java.simpleName, key, value)
    }

    fun clearAnalyticsPrefs(){
        // Wipes only this subclass's namespace, after which every attribute value counts as new
        // again.
        Injector.get(PersistenceLayer::class).deleteAll(this::class.java.simpleName)
    }

    private fun formatPrefsKeyName(name: String): String {
        // Example: "ATTRIBUTE_last name " becomes "ATTRIBUTE_LAST_NAME".
        return name.trim().uppercase().replace(" ", "_")
    }

    protected fun sessionTimeoutInMs(): Long {
        // 30 minutes: 1 × 1000 ms × 60 s × 30 = 1,800,000 ms.
        return 1L * 1000 * 60 * 30
    }

    protected fun isAttributeCached(attributeName: String, value: String): Boolean {
        return isKeyCached(formatPrefsKeyName("ATTRIBUTE_$attributeName"), value)
    }

    protected fun log(message: String) {
    }

    open fun sendEvent(event: Event) {

    }

    open fun sendCampaignTracking(campaign: Campaign) {

    }

    open fun updateUserAttribute(attributeMap: Map<String, Any>) {
    }

    open fun updateUserProfile(property: Property) {

    }

    open fun updatePushToken(token: String) {
    }

    open fun updateUserIdentify(userId: String) {
    }
}
