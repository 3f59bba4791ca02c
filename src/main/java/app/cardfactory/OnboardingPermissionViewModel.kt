/*
 * Drives the GPS permission onboarding screen and reports outcomes to the GPS event tracker. It
 * publishes Loading or Finished once each through state. Allow reports the permission as allowed
 * and finishes at once. Deny reports it as refused, calls grantPermission on the repository and
 * shows Loading. A permission result also calls grantPermission and shows Loading. If fine
 * location was granted, it also requests a location fix and passes the coordinates to analytics.
 */
package app.cardfactory

import android.location.Location
import analytics11.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.core.livedata.SingleLiveEvent2
import app.preferences2.PermissionRepository
import app.session.factory.GpsEventTracker
import location.LocationProvider
import location.LocationSuccessListener
import permission.check.Permission
import permission.check.PermissionResult

class OnboardingPermissionViewModel(
    private val onboardingRepository: PermissionRepository,
    private val permissionOnboardingEventsRouter: GpsEventTracker,
    private val locationProvider: LocationProvider,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Only Loading and Finished are ever set here; Finished comes only from onAllowClick.
     */
    val state = SingleLiveEvent2<ViewState>()

    sealed class ViewState {
        object Loading : ViewState()
        object Finished : ViewState()
    }

    /**
     * Only the success callback is handled, so a fix that never arrives leaves analytics without
     * coordinates and state untouched.
     */
    private fun requestLocation() {
        locationProvider.provideLocation(object : LocationSuccessListener {
            override fun onLocationReceived(location: Location) {
                analytics.updateLocation(location.latitude, location.longitude)
            }
        })
    }

    fun onAllowClick() {
        permissionOnboardingEventsRouter.onGpsPermissionChanged(allowed = true)
        state.value = ViewState.Finished
    }

    /**
     * @param permissionResults says the permissions and their correspondent state (denied, granted...).
     */
    fun onPermissionsResult(permissionResults: List<PermissionResult>) {
        clearOnboarding()
        state.value = ViewState.Loading
        // Matching is by enum name. Two granted fine-location entries in one list would start two
        // location requests.
        permissionResults.filter { it.isGranted }
                .forEach {
                    if (it.permission.name == Permission.ACCESS_FINE_LOCATION.name) {
                        requestLocation()
                    }
                }
    }

    fun onDenyClick() {
        permissionOnboardingEventsRouter.onGpsPermissionChanged(allowed = false)
        // This is the same repository call that clearOnboarding makes, so the deny and result
        // paths leave the repository alike.
        onboardingRepository.grantPermission()
        state.value = ViewState.Loading
    }

    /**
     * Only reports the event; state is not changed.
     */
    fun onFinishClick() {
        permissionOnboardingEventsRouter.onGpsDisabled()
    }

    private fun clearOnboarding() {
        onboardingRepository.grantPermission()
    }
}
