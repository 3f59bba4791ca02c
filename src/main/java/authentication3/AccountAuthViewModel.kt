/*
 * Runs a step of an authentication flow. It passes the account and metadata use cases, remote
 * config and error logger up to AuthMetadataManagerViewModel and exposes the injected
 * FlowViewModel as its view state. On user actions it sends analytics events, and the continue
 * action also marks the flow done.
 */
package authentication3

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import analytics.events.model.ChallengeResultEventFactory
import analytics.events.model.ContinueButtonClickedEventFactory
import analytics.events2.EventHandler
import app.screen.FlowViewModel
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import br.com.miretec.authentication.internal.viewmodel.AuthMetadataManagerViewModel
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService

class AccountAuthViewModel(
    private val model: FlowViewModel,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    private val eventHandler: EventHandler
) : AuthMetadataManagerViewModel<FlowViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger
) {

    /**
     * View state is the injected model itself, so getModel and viewState return one and the same
     * instance.
     */
    override val viewState: FlowViewModel = model

    fun getModel(): FlowViewModel = viewState

    /**
     * The click event is sent first, then FlowDone is written to the events value of that same
     * shared model.
     */
    fun onContinueClicked() {
        eventHandler.sendEvent(ContinueButtonClickedEventFactory())
        getModel().events.value = FlowViewModel.FlowEvent.FlowDone
    }

    /**
     * Sends a challenge result event on every call, so each resume of the screen sends it again.
     */
    fun onResume() {
        eventHandler.sendEvent(ChallengeResultEventFactory())
    }
}
