/*
 * Handles two kinds of deep link. Custom-base-URL links pass their four URLs straight to the
 * base-URL use case. Auth-code links become navigation events posted on a shared UI state. The
 * same uiState instance is also exposed as viewState, so observers of either one see the same
 * events.
 */
package deeplink.viewmodel

import app.auth.args.AuthOrigin
import app.deeplink.model.DeepLink
import app.url.ChangeBaseUrlUseCase
import authentication.AuthenticationOriginUseCase
import kotlinx.coroutines.launch
import app.deeplink.events.DeepLinkEventHost as UiState
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel2

internal class DeepLinkViewModel(
    private val getAuthenticationOriginUseCase: AuthenticationOriginUseCase,
    private val changeBaseUrl: ChangeBaseUrlUseCase,
) : BaseViewModel2<UiState>() {

    val uiState: UiState = UiState()

    override val viewState: UiState
        get() = uiState

    fun handleDeepLink(deeplink: DeepLink.DeepLinkCustomBaseUrls) {
        changeBaseUrl.changeBaseUrl(
            marketplaceUrl = deeplink.marketplaceCustomBaseUrl,
            wsLojaUrl = deeplink.wslojaCustomBaseUrl,
            officeUrl = deeplink.officeCustomBaseUrl,
            paymentUrl = deeplink.paymentCustomBaseUrl
        )
    }

    /**
     * Runs in viewModelScope, so the origin lookup and the event post are dropped if the view
     * model is cleared first.
     */
    fun onOTPDeepLinkReceived(deepLink: DeepLink.DeepLinkAuthCode) = viewModelScope.launch {

        when (getAuthenticationOriginUseCase()) {
            // With no recorded authentication origin the screen is dismissed. Every non-null
            // origin, Onboarding included, forwards the auth-code link.
            null -> uiState.events.value = UiState.NavigationEvent.DismissEvent
            AuthOrigin.Onboarding -> uiState.events.value = UiState.NavigationEvent.DeepLinkEvent(deepLink = deepLink)
            else -> uiState.events.value = UiState.NavigationEvent.DeepLinkEvent(deepLink = deepLink)
        }
    }
}
