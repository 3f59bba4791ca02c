/*
 * Turns authentication screen actions into view-state changes and a Done navigation event. Init
 * stores the origin, starts a config fetch and, in a coroutine, decides guest visibility from a
 * remote test flag or else from the device location, then pushes it through updateGuestButton.
 * Guest login logs an analytics event without waiting for it, skips login and emits Done. Address
 * observation attaches a forever-observer that emits Done once loading finishes, and that observer
 * is removed on replacement or clear.
 */
package app.auth.di

import analytics.events.model.ViewAccessFlowEventFactory
import analytics.events2.EventHandler
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.address.repository.AddressRepository
import app.auth.args.AuthOrigin
import br.com.miretec.core.resource.Resource
import app.ui.asExhaustive
import authentication.GetAuthenticationMetadataUseCase
import auth4.AuthFlow
import authentication.AuthenticationRemoteConfigService
import location.LocationException
import location.LocationProvider
import login.skip.SkipLoginHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class AuthenticationViewModel(
    override val viewState: AuthenticationViewState,
    private val locationProvider: LocationProvider,
    private val usageRepository: SkipLoginHandler,
    private val addressRepository: AddressRepository,
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val eventHandler: EventHandler,
) : BaseViewModel<AuthenticationViewState, AuthenticationAction>() {

    /**
     * Last computed guest visibility, kept apart from the origin check so applyLoadingState can
     * reapply it; it starts false, so the button stays hidden until the visibility coroutine
     * finishes.
     */
    private var guestVisible: Boolean = false

    /**
     * Null until InitAction; any value other than Onboarding, null included, keeps the guest
     * button unavailable.
     */
    private var authOrigin: AuthOrigin? = null
    private var addressSource: LiveData<Resource<*>>? = null
    private val addressObserver = Observer<Resource<*>> {
        onAddressChanged(it)
    }

    override fun dispatchViewAction(viewAction: AuthenticationAction) = when (viewAction) {
        is AuthenticationAction.InitAction -> initialize(viewAction.authOrigin)
        AuthenticationAction.GuestLoginClick -> guestLoginClick()
        is AuthenticationAction.CoordinatorLoadingChanged -> applyLoadingState(viewAction.isLoading)
        AuthenticationAction.ObserveAddress -> observeAddress()
        AuthenticationAction.ResetState -> resetState()
    }.asExhaustive()

    private fun guestLoginClick() {
        viewModelScope.launch {
            // The event is sent only when metadata is returned; a null result skips analytics but
            // not the login.
            getAuthenticationMetadataUseCase()?.let { metadata ->
                eventHandler.sendEvent(
                    ViewAccessFlowEventFactory(
                        viewAccessPoint = metadata.authViewAccessPoint,
                        authenticationFlow = AuthFlow.Guest,
                    ),
                )
            }
        }

        // These lines run at once, without waiting for the analytics coroutine, so navigation
        // never depends on it.
        viewState.state.value = AuthenticationViewState.State.LOADING

        usageRepository.skipLogin()
        viewState.navigationEvents.value = AuthenticationViewState.NavigationEvent.Done
    }

    private fun applyLoadingState(isLoading: Boolean) {
        // Pushes availability before state is set, so the state change carries the current value.
        updateGuestButton()
        viewState.state.value = if (isLoading) AuthenticationViewState.State.LOADING else AuthenticationViewState.State.IDLE
    }

    private fun onAddressChanged(resource: Resource<*>) {
        // Detaches once the address load finishes, so the forever-observer does not outlive the
        // request, and then ends the flow as the onboarding's reset does.
        if (resource.isFinished) {
            addressSource?.removeObserver(addressObserver)
            viewState.navigationEvents.value = AuthenticationViewState.NavigationEvent.Done
        }
    }

    private fun initialize(authOrigin: AuthOrigin) {
        // The fetch runs in its own coroutine and is not awaited, so the visibility check may read
        // config before it completes.
        fetchFasterAuthRemoteConfigTest()
        this.authOrigin = authOrigin

        handleGuestButtonVisibility()
    }

    /**
     * Example: origin Onboarding with guestVisible true makes the button available; any other
     * origin gives false whatever guestVisible holds.
     */
    private fun updateGuestButton() {
        if (authOrigin == AuthOrigin.Onboarding) {
            viewState.setGuestLoginAvailable(guestVisible)
        } else {
            viewState.setGuestLoginAvailable(false)
        }
    }

    private fun resetState() {
        viewState.state.value = AuthenticationViewState.State.LOADING
        viewState.navigationEvents.value = AuthenticationViewState.NavigationEvent.Done
    }

    private fun observeAddress() {
        viewState.state.value = AuthenticationViewState.State.LOADING
        // Detaches from any earlier source first, so repeated ObserveAddress calls do not leave
        // two observers each emitting Done.
        addressSource?.removeObserver(addressObserver)
        addressSource = addressRepository.getAddressLoadingState()
        addressSource?.observeForever(addressObserver)
    }

    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so the observer is removed here to stop
        // callbacks after the view model ends.
        addressSource?.removeObserver(addressObserver)
        super.onCleared()
    }

    private fun fetchFasterAuthRemoteConfigTest() = viewModelScope.launch {
        authenticationRemoteConfigService.fetchConfig()
    }

    private fun handleGuestButtonVisibility() = viewModelScope.launch {
        if (authenticationRemoteConfigService.isFasterAuthenticationTestEnabled()) {
            guestVisible = true
            updateGuestButton()
        } else {
            // Without a location the skip button stays visible
            val shouldHideSkipButton = async {
                val location = try {
                    // Uses the cached location when there is one and only waits for a fresh one
                    // otherwise; null from both yields false below.
                    locationProvider.lastLocation ?: locationProvider.awaitLocation()
                } catch (e: LocationException) {
                    // A location failure counts as not hiding, so the guest button stays visible.
                    return@async false
                }

                location?.let {
                    authenticationRemoteConfigService.isHideGuestLoginTestEnabled(it.latitude, it.longitude)
                } ?: false
            }

            // Example: the hide test enabled at this location returns true, so guestVisible
            // becomes false.
            guestVisible = !shouldHideSkipButton.await()
            updateGuestButton()
        }
        // The flag is a plain field, so the current state is set again for the button to show it.
        viewState.state.value?.let { viewState.state.value = it }
    }
}
