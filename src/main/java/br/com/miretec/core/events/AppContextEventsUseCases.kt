/*
 * Builds the Event Init Completed event from device and session state. Screen reader, location
 * permission and notification status are each reduced to a two-value string. These are combined
 * with city, login state and the Appboy flag, stamped with a period attribute, and sent to four
 * providers in one call.
 */
package br.com.miretec.core.events

import android.support.v4.app.NotificationManagerCompat
import android.view.accessibility.AccessibilityManager
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.Date.Companion.addPeriodAttribute
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.permission.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import javax.inject.Inject

class AppContextEventsUseCases @Inject constructor(
        private val sessionRepository: SessionRepository,
        private val runtimePermissionCheck: RuntimePermissionCheck,
        private val notificationManagerCompat: NotificationManagerCompat,
        private val analytics: Analytics,
        private val accessibilityManager: AccessibilityManager
) : ContextEventsUseCases {

    override fun initCompleted(address: AddressEntity?, appBoyInitialized: Boolean) {
        // On requires accessibility and touch exploration to both be enabled. With accessibility
        // on and touch exploration off, the value is Off.
        val screenReader = if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) VALUE_ON else VALUE_OFF
        // Only fine location is checked, so an app holding just coarse location reports Disabled.
        val localizationStatus = if (runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)) {
            VALUE_ENABLED
        } else {
            VALUE_DISABLED
        }
        val pushStatus = if (notificationManagerCompat.areNotificationsEnabled()) VALUE_ENABLED else VALUE_DISABLED

        val eventParams = EventParams(withCategoricalNamespace = true, version = 1)
        // A null address, or a null city, reports NOT SET, so the City attribute is always put.
        eventParams.put(ATTRIBUTE_CITY, address?.city ?: ATTRIBUTE_CITY_NOT_SET)
        eventParams.put(ATTRIBUTE_AUTHENTICATION, sessionRepository.isLogged())
        eventParams.put(ATTRIBUTE_LOCALIZATION_STATUS, localizationStatus)
        eventParams.put(ATTRIBUTE_PUSH_STATUS, pushStatus)
        eventParams.put(ATTRIBUTE_APPBOY_INITIALIZED, appBoyInitialized)
        eventParams.put(ATTRIBUTE_SCREEN_READER, screenReader)
        // The period attribute is added last, after the fixed attributes, through the Date
        // companion extension.
        eventParams.addPeriodAttribute()
        // Unlike the other event classes here, this event goes to AMPLITUDE, BRAZE, FASTER and
        // APPTIMIZE in a single sendEvent call.
        analytics.sendEvent(EVENT_INIT_COMPLETED, eventParams, listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.BRAZE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    companion object {
        /**
         * This constant is public, unlike the others, so the event name can be referenced outside
         * this class.
         */
        const val EVENT_INIT_COMPLETED = "Event Init Completed"
        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_CITY_NOT_SET = "NOT SET"
        private const val ATTRIBUTE_AUTHENTICATION = "Authentication"
        private const val ATTRIBUTE_LOCALIZATION_STATUS = "Localization Status"
        private const val VALUE_ENABLED = "Enabled"
        private const val VALUE_DISABLED = "Disabled"
        private const val ATTRIBUTE_PUSH_STATUS = "Push Status"
        private const val ATTRIBUTE_APPBOY_INITIALIZED = "Appboy Initialized"
        private const val VALUE_ON = "On"
        private const val VALUE_OFF = "Off"
        private const val ATTRIBUTE_SCREEN_READER = "Screen Reader"
    }
}
