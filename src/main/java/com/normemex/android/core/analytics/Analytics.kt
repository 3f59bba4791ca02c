package com.normemex.android.core.analytics

import com.normemex.android.core.analytics.event.Campaign
import com.normemex.android.core.analytics.event.Event
import com.normemex.android.core.analytics.event.ExperimentEvent
import com.normemex.android.core.analytics.event.Property
import com.normemex.android.core.analytics.model.AnalyticsUser
import com.normemex.android.core.analytics.provider.AnalyticsProvider
import kotlin.reflect.KClass

/**
 * The base methods return this or do nothing, so subclasses override only what they support.
 */
abstract class Analytics {

    /**
     * If you need to, make sure that all event related data is initialized at this point.
     */
    open fun init(analyticsUser: AnalyticsUser? = null): Analytics {
        return this
    }

    open fun addProvider(analyticsProvider: AnalyticsProvider): Analytics {
        return this
    }

    /**
     * The base version ignores the set; it only matters where a subclass overrides it.
     */
    open fun setSupportedProviders(supportedProviders: Set<KClass<out AnalyticsProvider>>): Analytics {
        return this
    }

    /**
     * Use this method to log various kinds of events throughout the app.
     * @param event Any class that extends from the [Event] class
     */
    abstract fun sendEvent(event: Event)

    /**
     * Sends an experiment event and sets the experiment key and value as a user attribute.
     *
     * @param name  experiment key
     * @param variant      experiment value
     */
    fun sendExperiment(name: String, variant: String) {
        // The event is sent before the attribute is stored, so providers may receive the event
        // before the user attribute changes.
        sendEvent(ExperimentEvent.newInstance(name, variant))
        updateUserAttribute(mapOf(Pair(name, variant)))
    }

    /**
     * Use this method to log various kinds of campaign events throughout the app.
     * @param campaign Any class that extends from the [Campaign] class
     */
    abstract fun sendCampaignTracking(campaign: Campaign)

    /**
     * Call this method to identify the current user.
     * @param userId The user id
     */
    open fun updateUserIdentify(userId: String) {}

    /**
     * Call this method to handle any top level user profile param updates
     * @param property Any class that extends from the [Property] class
     */
    open fun updateUserProfile(property: Property) {}

    /**
     * Call this method to attach a [Map] of user attributes
     * This is useful if you want to segment users later, based on group or behavior
     */
    open fun updateUserAttribute(attributeMap: Map<String, Any>) {}

    /**
     * Call this method to update the push token related stuff
     * @param token Latest push token
     */
    open fun updatePushToken(token: String) {}

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun clearAnalyticsPrefs() {}
}
