/*
 * Drives an email entry screen in an authentication flow by writing validation results into the
 * shared EmailViewModel state. Each edit is trimmed and validated silently. The next-button path
 * validates again, stores the email, switches the OTP channel to email, signals Back and logs a
 * successful attempt. Failed validation on a click emits an event and, when getAuthMetadata
 * returns metadata, reports a missing or invalid email error from a coroutine. initViewModel loads
 * the inherited initial data and only then sets otpEnabled, so errors raised earlier report the
 * non-phone identity provider.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAuthenticationEmailUseCase
import analytics.events.model.AuthAttemptEventFactory
import analytics.events.model.AuthMethodEventFactory
import analytics.events2.EventHandler
import androidx.lifecycle.viewModelScope
import app.screen.EmailViewModel
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import auth4.OtpChannel
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import authentication.UpdateAuthenticationOtpType
import authentication.analytics.AuthenticationErrorReporter
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import br.com.miretec.toolkit.validation.ValidationService

class AuthenticationEmailViewModel(
    override val viewState: EmailViewModel,
    private val validationService: ValidationService,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val updateEmailUseCase: UpdateAuthenticationEmailUseCase,
    private val eventHandler: EventHandler,
    private val updateAuthenticationOtpType: UpdateAuthenticationOtpType,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger
) : AuthMetadataManagerViewModel<EmailViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger
) {

    /**
     * Starts false and is set only in initViewModel after getInitialData completes; selectMetadata
     * reads it.
     */
    private var otpEnabled : Boolean = false

    /**
     * Copied once from remote config at construction, so later config changes are not seen here.
     */
    val emailDomains: ArrayList<String> = ArrayList(
        authenticationRemoteConfigService.getFoundationEmailDomains()
    )

    // The identity provider reported in error events depends on whether OTP is enabled
    private fun selectMetadata(
        authenticationMetadata: AuthenticationMetadata
    ): AuthIdentityProvider = if (otpEnabled) authenticationMetadata.authPhoneIdentityProvider
    else authenticationMetadata.authIdentityProvider

    /**
     * Returns true only for a non-empty email that validationService accepts; invalidEmail is set
     * false on both failure paths and true on success.
     */
    private fun validateFields(email: String, buttonClick: Boolean = false): Boolean {
        if (email.isEmpty()) {
            viewState.invalidEmail.value = false

            // While typing, only invalidEmail changes; events and error reports happen only on a
            // button click.
            if (buttonClick) {
                viewState.events.value = EmailViewModel.EmailEvent.SendEmptyEmail(buttonClick)
                // run makes the metadata the receiver, so authOrigin, authenticationType and
                // authFlow come from it, and this@run hands it to selectMetadata; nothing is
                // reported when the metadata is null.
                getAuthMetadata()?.run {
                    viewModelScope.launch {
                        authenticationEventsRouter.sendMissingEmailError(
                            authenticationAccessPoint = authOrigin,
                            authenticationType = authenticationType,
                            identityProvider = selectMetadata(this@run),
                            authenticationFlow = authFlow
                        )
                    }
                }
            }
            return false
        }

        if (!validationService.validateEmail(email)) {
            viewState.invalidEmail.value = false

            if (buttonClick) {
                viewState.events.value = EmailViewModel.EmailEvent.SendInvalidEmail(buttonClick)
                getAuthMetadata()?.run {
                    viewModelScope.launch {
                        authenticationEventsRouter.sendInvalidEmailError(
                            authOrigin,
                            authenticationType,
                            identityProvider = selectMetadata(this@run),
                            authenticationFlow = authFlow
                        )
                    }
                }
            }
            return false
        }

        viewState.invalidEmail.value = true
        return true
    }

    fun onFieldsChanged(email: String) {
        val mEmail = email.trim()
        // Dismiss replaces any pending event before the new text is validated.
        viewState.events.value = EmailViewModel.EmailEvent.Dismiss
        viewModelScope.launch {
            validateFields(mEmail, buttonClick = false)
        }
    }

    fun initViewModel(otpEnabled: Boolean) {
        viewModelScope.launch {
            getInitialData()
            this@AuthenticationEmailViewModel.otpEnabled = otpEnabled
        }
    }

    fun hideProgress() {
        viewState.buttonEnabled.value = false
    }

    fun onNextButtonClick(email: String): Job = viewModelScope.launch {
        val mEmail = email.trim()
        if (!validateFields(mEmail, buttonClick = true)) return@launch

        // hideProgress resets this flag to false.
        viewState.buttonEnabled.value = true

        updateEmailUseCase(mEmail)

        // Back is set only after both update calls have returned, within the same coroutine.
        updateAuthenticationOtpType.updateOtpType(OtpChannel.Email)
        viewState.events.value = EmailViewModel.EmailEvent.Back


        // The trimmed email is passed both as the authentication method and as the email, with a
        // fixed "success" result.
        eventHandler.sendEvent(AuthAttemptEventFactory(authenticationMethod = mEmail, email = mEmail, authTypeValue = "emailOtp", attemptResult = "success"))

    }

    /**
     * Sends a new method event on every call, so repeated resumes log it repeatedly.
     */
    fun onResume() {
        eventHandler.sendEvent(AuthMethodEventFactory())
    }
}
