/*
 * Reports that init has completed, combining the stored address, one location request and device
 * settings. trackStart reads the saved address before asking the LocationProvider for a fix. The
 * success and failure callbacks both hand that address and a location result to
 * trackInitCompleted. That method takes one set of readings and sends them twice: as keyed
 * parameters to Braze and as a typed EventInitCompletedEvent to Amplitude and FASTER.
 */
package app.analytics.events3

import analytics11.AnalyticsTracker
import analytics11.EventParams
import analytics11.ProviderType
import android.location.Location
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import br.com.miretec.core.events.helpers.DayPeriodAttribute
import br.com.miretec.database.entity.address.AddressEntity
import app.analytics.events6.EventInitCompletedEvent
import app.ui.roundTo3
import location.Coordinates
import location.LocationResult as LocationError
import location.LocationFailureListener
import location.LocationProvider
import location.LocationSuccessListener
import permission.check.Permission
import permission.check.PermissionChecker
import address3.SessionRepository2

internal class LocationInitTracker(
    private val sessionRepository: SessionRepository2,
    private val runtimePermissionCheck: PermissionChecker,
    private val locationProvider: LocationProvider,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val analytics: AnalyticsTracker,
    private val accessibilityManager: AccessibilityManager
) : ContextEventsUseCases {

    override fun trackStart() {
        // The address is read before the location request is made, so either callback reports the
        // address that was stored when tracking started.
        val lastAddress = sessionRepository.getAddress()
        locationProvider.provideLocation(
            object : LocationSuccessListener {
                override fun onLocationReceived(location: Location) {
                    // A successful fix is wrapped in the same result type the failure path
                    // delivers, with SUCCESS status. trackInitCompleted can then read coordinates
                    // the same way on both paths.
                    val locationResult = LocationError(
                        Coordinates(
                            location.latitude,
                            location.longitude,
                            location.accuracy
                        ),
                        LocationError.LocationStatus.SUCCESS
                    )
                    trackInitCompleted(lastAddress, locationResult)
                }
            },
            object : LocationFailureListener {
                override fun onLocationFailure(locationResult: LocationError) {
                    // The failure result is passed on unchanged. If it has no coordinates, lat and
                    // long in the typed event end up null.
                    trackInitCompleted(lastAddress, locationResult)
                }
            })
    }

    /**
     * Takes a null address and a null location result. The city then falls back to NOT SET, and
     * the coordinate fields become null.
     */
    fun trackInitCompleted(
        lastAddress: AddressEntity?,
        locationResult: LocationError?
    ) {
        // Screen reader is On only when accessibility and touch exploration are both enabled.
        // Accessibility enabled without touch exploration reports Off.
        val accessibilityStatus = when {
            accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled -> "On"
            else -> "Off"
        }
        // The status depends only on the ACCESS_FINE_LOCATION permission check.
        val locationStatus =
            if (runtimePermissionCheck.isGranted(Permission.ACCESS_FINE_LOCATION)) "Enabled" else "Disabled"

        val isPushEnabled = if (notificationManagerCompat.areNotificationsEnabled()) {
            "Enabled"
        } else {
            "Disabled"
        }

        // The Braze event carries only city, login, location status and push status. It uses the
        // same NOT SET fallback for city as the typed event.
        val params = EventParams().apply {
            putParam("City", lastAddress?.city ?: "NOT SET")
            // isLoggedIn is read separately here and again for the typed event below.
            putParam("Authentication", sessionRepository.isLoggedIn())
            putParam("Localization Status", locationStatus)
            putParam("Push Status", isPushEnabled)
        }

        analytics.trackEvent(
            "Event Init Completed",
            params,
            listOf(ProviderType.BRAZE)
        )

        // The typed event also adds the day period and the screen reader state. It carries both
        // the stored address coordinates (dLat, dLong) and the fix coordinates (lat, long), each
        // passed through roundTo3 only when present. appboyInitialized is always sent as true.
        val event = EventInitCompletedEvent(
            city = lastAddress?.city ?: "NOT SET",
            period = DayPeriodAttribute.getPeriodAttribute(),
            authentication = sessionRepository.isLoggedIn(),
            screenReader = accessibilityStatus,
            localizationStatus = locationStatus,
            pushStatus = isPushEnabled,
            appboyInitialized = true,
            dLat = lastAddress?.latitude?.roundTo3(),
            dLong = lastAddress?.longitude?.roundTo3(),
            lat = locationResult?.coordinates?.latitude?.roundTo3(),
            long = locationResult?.coordinates?.longitude?.roundTo3()
        )

        analytics.sendEvent(
            event,
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
            flush = true
        )
    }

    companion object
}
