/*
 * Handles an email confirmation screen: it offers a copy of the remote-config email domains as
 * suggestions and flags email validity on each change. On submit it validates, saves the email and
 * signals success through state.flags and state.events. Rejected input sets a screen event and
 * reports a missing or invalid email error, built from the stored auth metadata, in its own
 * coroutine.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAuthenticationEmailUseCase
import analytics.events.model.AuthMethodEventFactory
import analytics.events2.EventHandler
import app.screen.ConsentViewModel
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import br.com.miretec.toolkit.validation.ValidationService

class AuthenticationConfirmEmailViewModel(
    override val viewState: ConsentViewModel,
    private val validationService: ValidationService,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val updateEmailUseCase: UpdateAuthenticationEmailUseCase,
    private val eventHandler: EventHandler,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger
) : AuthMetadataManagerViewModel<ConsentViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger
) {

    /**
     * Copied once at construction, so later remote-config changes are not reflected.
     * getEmailSuggestions hands out this same mutable list, so a caller's edits show up in every
     * later call.
     */
    private val emailSuggestions: ArrayList<String> =
        ArrayList(authenticationRemoteConfigService.getFoundationEmailDomains())

    fun getEmailSuggestions() = emailSuggestions

    val state: ConsentViewModel
        get() = viewState

    /**
     * Empty input is checked before format, so each bad input triggers at most one error report.
     * Either failure returns false at once, while the report runs later in its own coroutine and
     * is skipped if getAuthMetadata returns null. The identity provider reported here comes from
     * the metadata's authPhoneIdentityProvider field.
     */
    private fun validateEmailFields(email: String): Boolean {
        return when {
            email.isEmpty() -> {
                state.events.value = ConsentViewModel.ConsentEvent.OpenPrivacy
                this.viewModelScope.launch {
                    getAuthMetadata()?.let {
                        authenticationEventsRouter.sendMissingEmailError(
                            authenticationAccessPoint = it.authOrigin,
                            authenticationType = it.authenticationType,
                            identityProvider = it.authPhoneIdentityProvider,
                            authenticationFlow = it.authFlow
                        )
                    }
                }
                false
            }
            validationService.validateEmail(email).not() -> {
                state.events.value = ConsentViewModel.ConsentEvent.OpenTerms
                this.viewModelScope.launch {
                    getAuthMetadata()?.let {
                        authenticationEventsRouter.sendInvalidEmailError(
                            authenticationAccessPoint = it.authOrigin,
                            authenticationType = it.authenticationType,
                            identityProvider = it.authPhoneIdentityProvider,
                            authenticationFlow = it.authFlow
                        )
                    }
                }
                false
            }
            else -> true
        }
    }

    /**
     * Runs on every change: it resets the event to Dismissed and stores the validation result in
     * busy.
     */
    fun onEmailChanged(email: String) {
        state.events.value = ConsentViewModel.ConsentEvent.Dismissed
        state.busy.value = validationService.validateEmail(email)
    }

    /**
     * Runs the inherited initial load off the caller's path; nothing here waits for it.
     */
    fun loadInitialState() {
        viewModelScope.launch {
            getInitialData()
        }
    }

    /**
     * flags and Submitted are set only after updateEmailUseCase returns; if it throws, the
     * coroutine ends and neither is set.
     */
    fun onNextButtonClick(email: String) = this.viewModelScope.launch {
        if (!validateEmailFields(email)) return@launch
        updateEmailUseCase(email)
        state.flags.value = true
        state.events.value = ConsentViewModel.ConsentEvent.Submitted
    }

    /**
     * Sends a new auth-method analytics event on each call.
     */
    fun onResume() {
        eventHandler.sendEvent(AuthMethodEventFactory())
    }
}
