/*
 * Records analytics for app launch, onboarding and the location permission prompt, sampling device
 * state from the injected system services and the permission checker at call time. That state is
 * turned into Enabled/Disabled or On/Off labels. eventOpenApp and viewOnboarding send their event
 * twice: once straight to FasterAnalyticsProvider with the fuller attribute set, and once through
 * Analytics.sendEvent to three providers with fewer attributes. leaveOnboarding uses only the
 * direct path, and the permission events use only Analytics. userProperties updates user
 * attributes from a map instead of sending an event, and setUtmData only refreshes a stored
 * timestamp.
 */
package br.com.miretec.core.events

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.support.v4.app.NotificationManagerCompat
import android.view.accessibility.AccessibilityManager

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Address.Companion.fillLocationId
import br.com.miretec.core.events.Date.Companion.addPeriodAttribute
import br.com.miretec.core.events.Network.Companion.addConnectionTypeAttribute
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.permission.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.core.usage.data.UsageSharedPreferences
import br.com.miretec.database.entity.address.AddressEntity
import app.date.hoursBetween
import app.logging2.filterNotNullValues

import java.util.Calendar

import javax.inject.Inject

class AppSplashEventsUseCases @Inject constructor(
    private val localyticsUseCases: FasterAnalyticsProvider,
    private val sessionRepository: SessionRepository,
    private val analytics: Analytics,
    private val runtimePermissionCheck: RuntimePermissionCheck,
    private val locationManager: LocationManager,
    private val connectivityManager: ConnectivityManager,
    private val accessibilityManager: AccessibilityManager,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val usageSharedPreferences: UsageSharedPreferences,
    private val appsFlyerUseCases: AppAppsFlyerUseCases
) : SplashEventsUseCases {

    /**
     * The stored timestamp is rewritten when the deep link carries UTM data or when hoursBetween
     * reports 24 or more hours between now and that timestamp. With an empty utm and a result of
     * 23, nothing changes. No event is sent from here.
     */
    override fun setUtmData(deepLink: DeepLink) {
        val utm = deepLink.utm
        val hoursPassed: Long = java.util.Date().hoursBetween(java.util.Date(usageSharedPreferences.localyticsUtmSentTimestamp()))
        if (!utm.isEmpty() || hoursPassed >= 24) {
            usageSharedPreferences.updateLocalyticsUtmSentTimestamp()
        }
    }

    /**
     * Collects the launch context once and reuses it for both sends. Only the
     * FasterAnalyticsProvider copy gets the device and session attributes plus address, period and
     * connection type. The copy sent through Analytics carries just Referrer and Deep Link.
     */
    override fun eventOpenApp(addressEntity: AddressEntity?, intent: Intent?, referrerUri: Uri?) {
        // Data
        val deepLink = try {
            // Without an intent or data the safe calls yield null, so Deep Link is left absent;
            // UnsupportedOperationException also gives null.
            intent?.data?.normalizeScheme()?.toString()
        } catch (ex: UnsupportedOperationException) {
            null
        }
        val addressType = addressEntity?.let {
            // An address whose accurate flag is false is labelled GPS, and one whose flag is true
            // is labelled Last Address Used. A null addressEntity leaves Address Type null.
            if (!it.accurate) VALUE_ADDRESS_GPS else VALUE_ADDRESS_RECENT
        }
        val firstSession = sessionRepository.isFirstSession().toEventValue()
        val logged = sessionRepository.isLogged().toEventValue()
        val accessFineLocationPermission =
            if (runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)) VALUE_ENABLED else VALUE_DISABLED
        val gpsEnabled = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) VALUE_ENABLED else VALUE_DISABLED
        // The screen reader counts as On only when accessibility and touch exploration are both
        // enabled. Accessibility enabled without touch exploration reports Off.
        val screenReader =
            if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) VALUE_ON else VALUE_OFF
        // Calendar.getInstance uses the default time zone. The hour of day is 0 to 23, for example
        // 21 at 9 PM, and it is sent as a string in this event.
        val calendar = Calendar.getInstance()

        // Localytics
        localyticsUseCases.sendEvent(EVENT_OPEN_APP, EventParams(addDefaultAttributes = true).apply {
            put(ATTRIBUTE_ADDRESS_TYPE, addressType)
            put(ATTRIBUTE_FIRST_SESSION_ON_DEVICE, firstSession)
            put(ATTRIBUTE_AUTHENTICATION, logged)
            put(ATTRIBUTE_LOCALIZATION_STATUS, accessFineLocationPermission)
            put(ATTRIBUTE_GPS_STATUS, gpsEnabled)
            put(ATTRIBUTE_SCREEN_READER, screenReader)
            put(ATTRIBUTE_HOUR, calendar[Calendar.HOUR_OF_DAY].toString())
            // referrerUri and deepLink may be null here; they are put as they are.
            put(ATTRIBUTE_REFERRER, referrerUri)
            put(ATTRIBUTE_DEEP_LINK, deepLink)
            fillAddressInfo(addressEntity)
            addPeriodAttribute()
            addConnectionTypeAttribute(connectivityManager)
        })

        analytics.sendEvent(
            EVENT_OPEN_APP, EventParams(addDefaultAttributes = true).apply {
                put(ATTRIBUTE_REFERRER, referrerUri)
                put(ATTRIBUTE_DEEP_LINK, deepLink)
            },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Tracks the fixed app-opened name through the injected tracking use cases, with no attributes
     * attached.
     */
    override fun appsFlyerOpenApp() {
        appsFlyerUseCases.trackEvent(IFOOD_APP_OPENED)
    }

    /**
     * The direct copy has no default attributes but carries the screen, Referrer and Deep Link.
     * The copy sent through Analytics asks for default attributes but adds only the screen name.
     */
    override fun viewOnboarding(screen: OnboardingScreen, intent: Intent?, referrerUri: Uri?) {
        // Data
        val deepLink = try {
            // Same string conversion as in eventOpenApp: a missing intent or data produces a null
            // value.
            intent?.data?.normalizeScheme()?.toString()
        } catch (ex: UnsupportedOperationException) {
            null
        }

        // Localytics
        localyticsUseCases.sendEvent(EVENT_VIEW_ONBOARDING, EventParams().apply {
            put(ATTRIBUTE_SCREEN_NAME, screen.value)
            put(ATTRIBUTE_REFERRER, referrerUri)
            put(ATTRIBUTE_DEEP_LINK, deepLink)
        })

        analytics.sendEvent(EVENT_VIEW_ONBOARDING, EventParams(addDefaultAttributes = true).apply { put(ATTRIBUTE_SCREEN_NAME, screen.value) },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Sent only through FasterAnalyticsProvider. pageSkipped is nullable and is put as is, and the
     * permission and notification states are read at the moment the user leaves.
     */
    override fun leaveOnboarding(pageSkipped: Int?) {
        // Data
        val accessFineLocationPermission =
            if (runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)) VALUE_ENABLED else VALUE_DISABLED
        val areNotificationsEnabled = if (notificationManagerCompat.areNotificationsEnabled()) VALUE_ENABLED else VALUE_DISABLED

        // Localytics
        localyticsUseCases.sendEvent(EVENT_LEAVE_ONBOARDING, EventParams().apply {
            put(ATTRIBUTE_SCREEN_SKIPPED, pageSkipped)
            put(ATTRIBUTE_LOCALIZATION_STATUS, accessFineLocationPermission)
            put(ATTRIBUTE_PUSH_STATUS, areNotificationsEnabled)
        })
    }

    /**
     * Both permission events use the same fixed GPS Localization screen name, so changing that
     * constant moves both.
     */
    override fun viewPermission() {
        analytics.sendEvent(
            EVENT_VIEW_PERMISSION_SCREEN,
            EventParams(addDefaultAttributes = true).apply { put(ATTRIBUTE_SCREEN_NAME, VALUE_GPS_LOCALIZATION) },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    override fun clickPermission(allowed: Boolean) {
        // Maps the user's choice to the Allowed or Not Allowed label.
        val action = if (allowed) VALUE_ALLOWED else VALUE_NOT_ALLOWED
        analytics.sendEvent(
            EVENT_CLICK_PERMISSION,
            EventParams(addDefaultAttributes = true).apply {
                put(ATTRIBUTE_SCREEN_NAME, VALUE_GPS_LOCALIZATION)
                put(ATTRIBUTE_ACTION_BUTTON, action)
            },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Unlike eventOpenApp, the values here are not converted to labels: Screen Reader stays a
     * Boolean and Hour stays an Int. The resulting map goes through filterNotNullValues before it
     * reaches updateUserAttribute.
     */
    override fun userProperties(addressEntity: AddressEntity?) {
        // Data
        val screenReader = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        val calendar = Calendar.getInstance()

        analytics.updateUserAttribute(
            EventParams().apply {
                put(ATTRIBUTE_SCREEN_READER, screenReader)
                put(ATTRIBUTE_HOUR, calendar[Calendar.HOUR_OF_DAY])
                addPeriodAttribute()
                fillLocationId(addressEntity)
            }.map().filterNotNullValues()
        )
    }

    /**
     * eventOpenApp and viewOnboarding use the same attribute keys on both of their send paths, so
     * renaming a key changes both copies of the event.
     */
    private companion object {
        private const val EVENT_OPEN_APP = "Event Open App"
        private const val EVENT_VIEW_ONBOARDING = "View Onboarding"
        private const val EVENT_LEAVE_ONBOARDING = "Leave Onboarding"
        private const val EVENT_VIEW_PERMISSION_SCREEN = "View Permission Onboarding"
        private const val EVENT_CLICK_PERMISSION = "Click Permission Onboarding"

        private const val ATTRIBUTE_ADDRESS_TYPE = "Address Type"
        private const val ATTRIBUTE_FIRST_SESSION_ON_DEVICE = "First Session on Device"
        private const val ATTRIBUTE_AUTHENTICATION = "Authentication"
        private const val ATTRIBUTE_LOCALIZATION_STATUS = "Localization Status"
        private const val ATTRIBUTE_GPS_STATUS = "GPS Status"
        private const val ATTRIBUTE_SCREEN_READER = "Screen Reader"
        private const val ATTRIBUTE_HOUR = "Hour"
        private const val ATTRIBUTE_REFERRER = "Referrer"
        private const val ATTRIBUTE_DEEP_LINK = "Deep Link"
        private const val ATTRIBUTE_SCREEN_NAME = "Screen Name"
        private const val ATTRIBUTE_SCREEN_SKIPPED = "Skip Screen"
        private const val ATTRIBUTE_PUSH_STATUS = "Push Status"
        private const val ATTRIBUTE_ACTION_BUTTON = "Action Button"

        private const val VALUE_ADDRESS_RECENT = "Last Address Used"
        private const val VALUE_ADDRESS_GPS = "GPS"
        private const val VALUE_ENABLED = "Enabled"
        private const val VALUE_DISABLED = "Disabled"
        private const val VALUE_OFF = "Off"
        private const val VALUE_ON = "On"
        private const val VALUE_GPS_LOCALIZATION = "GPS Localization"
        private const val VALUE_ALLOWED = "Allowed"
        private const val VALUE_NOT_ALLOWED = "Not Allowed"

        /**
         * Used only by appsFlyerOpenApp, and written in a different naming style from the other
         * event names.
         */
        private const val IFOOD_APP_OPENED = "ifood_app_opened"
    }
}
