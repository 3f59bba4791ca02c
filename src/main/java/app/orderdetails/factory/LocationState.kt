/*
 * Holds the location-readiness status that LocationPermissionViewModel publishes: Ready, or which
 * prompt, permission or onboarding, must come first.
 */
package app.orderdetails.factory

import app.core.livedata.SingleLiveEvent2

class LocationState {

    val state = SingleLiveEvent2<LocationStatus>()

    sealed class LocationStatus{
        object Ready: LocationStatus()
        object NeedsPermission: LocationStatus()
        object NeedsOnboarding: LocationStatus()
    }
}
