/*
 * Decides, on a Check action, which location step the screen needs next, and publishes it
 * synchronously in state. Permission gaps are checked before login status, so onboarding takes
 * priority over the first-launch permission prompt.
 */
package app.orderdetails.factory

import app.preferences2.PermissionRepository
import login.skip.SkipLoginPreferences
import permission.check.Permission
import permission.check.PermissionChecker
import address3.SessionRepository2
import validation.BaseViewModel

class LocationPermissionViewModel(
    private val sessionRepository: SessionRepository2,
    private val usagePreferences: SkipLoginPreferences,
    private val onboardingRepository: PermissionRepository,
    private val runtimePermissionCheck: PermissionChecker,
) : BaseViewModel<LocationState, PermissionAction>() {

    val state = LocationState()

    override val viewState: LocationState
        get() = state

    override fun dispatchViewAction(viewAction: PermissionAction) {
        when(viewAction) {
            is PermissionAction.Check -> updateState()
        }
    }

    private fun updateState() {
        if (needsLocationPermission()){
            state.state.value = LocationState.LocationStatus.NeedsOnboarding
            return
        }

        if(isFirstLaunch()){
            state.state.value = LocationState.LocationStatus.NeedsPermission
            return
        }

        state.state.value = LocationState.LocationStatus.Ready
    }

    /**
     * True only when the stored grant flag is false and the runtime fine-location check also
     * fails. Because of && short-circuiting, the runtime check is evaluated only when the stored
     * flag is false.
     */
    private fun needsLocationPermission() =
        onboardingRepository.isPermissionGranted().not() &&
                isFineLocationGranted(lazy { runtimePermissionCheck.isGranted(Permission.ACCESS_FINE_LOCATION) }).not()

    /**
     * A first launch means the user is neither logged in nor has skipped login.
     */
    private fun isFirstLaunch() = sessionRepository.isLoggedIn().not() && usagePreferences.isSkipLogin().not()
    private fun isFineLocationGranted(value: Lazy<Boolean>) = value.value
}
