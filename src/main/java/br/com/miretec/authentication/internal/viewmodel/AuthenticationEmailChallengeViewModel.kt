/*
 * Runs an email challenge form: it loads a masked email, sets the form's loading and submit state
 * from the challenge type, checks the typed email, and either saves it or reports a mismatch. All
 * visible state and one-shot events go through the shared FormViewModel, which is also exposed as
 * viewState. onCreate should run first, because it sets the challenge type and starts the initial
 * data load. Until then, onResume and the view code see the default NEW_LOGIN_SUGGESTION. Work
 * runs in viewModelScope, so pending coroutines stop when the view model is cleared.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAuthenticationEmailUseCase
import analytics.events.model.ChallengeTypeEventFactory
import analytics.events2.EventHandler
import androidx.lifecycle.viewModelScope
import app.authentication.AuthenticationError
import app.authentication.login.GetMaskedEmail
import app.screen.FormViewModel
import app.screen.FormViewModel.FormEvent
import authentication.AuthenticationMetadataSaver
import authentication.ClearSession
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import authentication.AuthenticationRemoteConfigService
import authentication2.ChallengeType
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import br.com.miretec.toolkit.validation.ValidationService

internal class AuthenticationEmailChallengeViewModel(
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    val model: FormViewModel,
    private val validationService: ValidationService,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val updateAuthenticationEmailUseCase: UpdateAuthenticationEmailUseCase,
    private val getAuthenticationMaskedEmailUseCase: GetMaskedEmail,
    private val eventHandler: EventHandler,
    private val restoreAuthData: ClearSession
) : AuthMetadataManagerViewModel<FormViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger
) {

    override val viewState: FormViewModel
        get() = model

    /**
     * Holds the opposite of isMetadataRollbackEnabled. The lazy delegate reads the config once, on
     * first use, and keeps that value for the life of this view model.
     */
    private val remoteFlagEnabled: Boolean by lazy {
        !authenticationRemoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * Stays null until the masked-email use case returns. Both getEmailDomain and
     * updateChallengeView read it.
     */
    private var maskedEmail: String? = null

    private var challengeType: ChallengeType = ChallengeType.NEW_LOGIN_SUGGESTION

    private fun showNewLoginSuggestion() = with(model) {
        loading.value = true
        submitEnabled.value = false
    }

    private fun showRegularPhoneLogin() = with(model) {
        loading.value = false
        submitEnabled.value = true
    }

    /**
     * Copies maskedEmail into the message, even when it is null. NEW_LOGIN_SUGGESTION then shows
     * loading and disables submit, and REGULAR_PHONE_LOGIN does the reverse.
     */
    private fun updateChallengeView() {
        model.message.value = maskedEmail
        when (challengeType) {
            ChallengeType.REGULAR_PHONE_LOGIN -> showRegularPhoneLogin()
            ChallengeType.NEW_LOGIN_SUGGESTION -> showNewLoginSuggestion()
        }
    }

    // An empty or invalid email is rejected and reported as a mismatch
    private fun validateField(email: String) = when {
        // Both rejecting branches return false at once. The mismatch report runs later in its own
        // coroutine and is skipped when getAuthMetadata yields null.
        email.isEmpty() -> {
            model.events.value = FormEvent.ShowLoading
            viewModelScope.launch {
                getAuthMetadata()?.let { metadata ->
                    authenticationEventsRouter.sendEmailMismatchError(
                        metadata.authOrigin,
                        metadata.authPhoneIdentityProvider,
                        metadata.authFlow,
                        metadata.authOtpType
                    )
                }
            }
            false
        }
        !validationService.validateEmail(email) -> {
            model.events.value = FormEvent.ShowLoading
            viewModelScope.launch {
                getAuthMetadata()?.let { metadata ->
                    authenticationEventsRouter.sendEmailMismatchError(
                        metadata.authOrigin,
                        metadata.authPhoneIdentityProvider,
                        metadata.authFlow,
                        metadata.authOtpType
                    )
                }
            }
            false
        }
        else -> true
    }

    private fun isRemoteFlagEnabled() = remoteFlagEnabled

    /**
     * Loads the masked email whatever the flag says. With the flag on, onCreate loads it too, so
     * the use case can run twice.
     */
    override fun onInitialDataLoaded() {
        super.onInitialDataLoaded()
        viewModelScope.launch {
            maskedEmail = getAuthenticationMaskedEmailUseCase()
            updateChallengeView()
        }
    }

    fun getEmailDomain(): ArrayList<String> {
        val listOfDomains = ArrayList<String>()
        maskedEmail?.takeIf { it.isNotEmpty() }?.let { email ->
            val splitEmail = email.split("@")
            if (splitEmail.isNullOrEmpty() || splitEmail.count() < 2) {
                getCommonErrorLogger().log(AuthenticationError.ChallengeEmailError())
            } else {
                listOfDomains.add(splitEmail[1])
            }
        } ?: getCommonErrorLogger().log(AuthenticationError.ChallengeEmailError())
        return listOfDomains
    }

    /**
     * Emits Submit and stores the plain result of validateEmail, true for a valid address, in
     * showNameError.
     */
    fun onEmailChanged(email: String) = model.run {
        events.value = FormEvent.Submit
        showNameError.value = validationService.validateEmail(email)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // The stored auth data is restored before the Back event is emitted, and only when the
            // metadata rollback config is on.
            if (!isRemoteFlagEnabled()) {
                restoreAuthData()
            }
            model.events.value = FormEvent.Back
        }
    }

    /**
     * The Job is returned. A failed validation stops here without calling the update use case.
     * After the update, showEmailError is set to true and then ClearErrors is emitted.
     */
    fun onConfirmButtonClick(email: String) = viewModelScope.launch {
        if (validateField(email)) {
            updateAuthenticationEmailUseCase(email)
            model.run {
                showEmailError.value = true
                events.value = FormEvent.ClearErrors
            }
        }
    }

    fun onCreate(challengeType: ChallengeType) {
        viewModelScope.launch {
            // The type is set before getInitialData, so updateChallengeView, whichever path calls
            // it, applies the new type rather than the default.
            this@AuthenticationEmailChallengeViewModel.challengeType = challengeType
            getInitialData()
            if (isRemoteFlagEnabled()) {
                maskedEmail = getAuthenticationMaskedEmailUseCase()
                updateChallengeView()
            }
        }
    }

    fun onNotMyEmailClick() = viewModelScope.launch {
        model.events.value = FormEvent.Navigate
    }

    fun hideProgress() {
        model.showEmailError.value = false
    }

    /**
     * Sends whichever type is current at that moment, which is the default until onCreate's
     * coroutine has set it.
     */
    fun onResume() =
        eventHandler.sendEvent(ChallengeTypeEventFactory(challengeType))
}
