package com.normemex.android.core.analytics

import com.normemex.android.core.analytics.event.ApplicationInstalledEvent
import com.normemex.android.core.analytics.event.ApplicationOpenedEvent
import com.normemex.android.core.analytics.event.ApplicationUpdatedEvent
import com.normemex.android.core.analytics.event.Campaign
import com.normemex.android.core.analytics.event.Event
import com.normemex.android.core.analytics.event.Property
import com.normemex.android.core.analytics.model.AnalyticsUser
import com.normemex.android.core.analytics.model.PushToken
import com.normemex.android.core.analytics.model.VersionInfo
import com.normemex.android.core.analytics.provider.AnalyticsProvider
import com.normemex.android.core.injector.Injector
import com.normemex.android.core.persistence.PersistenceLayer

/**
 * Every call fans out to all registered providers; with none registered, calls do nothing.
 */
object AppAnalytics : Analytics() {
    /**
     * As a HashSet, adding the same provider twice keeps it once, and the send order is not fixed.
     */
    private var providerList: HashSet<AnalyticsProvider> = hashSetOf()

    /**
     * Providers must be added before init, otherwise the identify, profile, push token and
     * application events from init reach no one.
     */
    @Synchronized
    override fun init(analyticsUser: AnalyticsUser?): Analytics {
        analyticsUser?.let {
            updateUserIdentify(it.uuid)
            updateUserProfile(it.property)
        }

        updatePushToken(Injector.get<PushToken>().getPushToken())
        trackApplicationEvents()

        return this
    }

    override fun addProvider(analyticsProvider: AnalyticsProvider): Analytics {
        providerList.add(analyticsProvider)
        return this
    }

    /**
     * Use this method to log various kinds of events throughout the app.
     * @param event Any class that extends from the [Event] class
     */
    override fun sendEvent(event: Event) {
        providerList.forEach { it.sendEvent(event) }
    }

    /**
     * Use this method to log various kinds of campaign events throughout the app.
     * @param campaign Any class that extends from the [Campaign] class
     */
    override fun sendCampaignTracking(campaign: Campaign) {
        providerList.forEach { it.sendCampaignTracking(campaign) }
    }

    /**
     * Call this method to identify the current user.
     * @param userId The user id
     */
    @Synchronized
    override fun updateUserIdentify(userId: String) {
        providerList.forEach { it.updateUserIdentify(userId) }
    }

    @Synchronized
    override fun updateUserProfile(property: Property) {
        providerList.forEach { it.updateUserProfile(property) }
    }

    /**
     * Call this method to attach a [Map] of user attributes
     * This is useful if you want to segment users later, based on group or behavior
     */
    @Synchronized
    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        providerList.forEach { it.updateUserAttribute(attributeMap) }
    }

    /**
     * Call this method to update the push token related stuff
     * @param token Latest push token
     */
    @Synchronized
    override fun updatePushToken(token: String) {
        providerList.forEach { it.updatePushToken(token) }
    }

    /**
     * Uses the stored version and build from the last launch to pick the install or update event.
     * The open event is always sent.
     */
    private fun trackApplicationEvents() {
        val persistence = Injector.get<PersistenceLayer>()
        val className = AppAnalytics::class.java.simpleName
        val versionInfo = Injector.get<VersionInfo>()
        val currentAppVersion = versionInfo.getVersionName()
        val currentBuildNumber = versionInfo.getVersionCode()
        val lastInstalledAppVersion = persistence.load(className, VERSION_KEY, String::class)
        val lastInstalledBuildNumber = persistence.load(className, BUILD_KEY, Int::class)

        when {
            // If either stored value is missing, the launch counts as an install, even when the
            // other value is present.
            lastInstalledBuildNumber == null || lastInstalledAppVersion == null -> {
                sendEvent(
                    ApplicationInstalledEvent.newInstance(
                        currentAppVersion,
                        currentBuildNumber
                    )
                )
            }
            // Only the build number is compared, so a changed version name with the same build
            // sends no update event.
            currentBuildNumber != lastInstalledBuildNumber -> {
                sendEvent(
                    ApplicationUpdatedEvent.newInstance(
                        currentAppVersion,
                        currentBuildNumber,
                        lastInstalledAppVersion,
                        lastInstalledBuildNumber
                    )
                )
            }
        }

        sendEvent(
            ApplicationOpenedEvent.newInstance(
                currentAppVersion,
                currentBuildNumber
            )
        )

        // Saving version info for later lookup if necessary
        persistence.save(className, VERSION_KEY, currentAppVersion)
        // Saved after the events are sent, so this launch compares against the previous launch's
        // values.
        persistence.save(className, BUILD_KEY, currentBuildNumber)
    }

    override fun clearAnalyticsPrefs() {
        providerList.forEach { it.clearAnalyticsPrefs() }
    }

    private const val VERSION_KEY = "version"
    private const val BUILD_KEY = "build"
}
