/*
 * Drives a phone-completion screen: it loads authentication data through the inherited metadata
 * manager, restores the selected country and checkbox state from the account session, then
 * validates, parses and saves the entered phone and signals the screen through state.events. Each
 * validation failure also launches its own coroutine that reports an analytics error built from
 * the stored auth metadata. The next-button path needs a country in state.selectedItem, which
 * loadInitialState or onInitialDataLoaded fills; without one it stops with no event.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAccountPhoneUseCase
import analytics.events.model.ValidationEventFactory
import analytics.events2.EventHandler
import app.account.AccountSession
import app.authentication.login.ConfigFallbackSource
import app.authentication.login.ConfigStringSource
import app.screen.TermsViewModel
import app.validation2.PhoneValidator
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import phone.ddi.PhoneNumberParser

class AuthenticationCompletePhoneViewModel(
    override val viewState: TermsViewModel,
    private val accountInteractor: AccountSession,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    private val phoneFactory: PhoneNumberParser,
    private val validatePhoneUseCase: PhoneValidator,
    private val updatePhoneUseCase: UpdateAccountPhoneUseCase,
    private val getTermsUrlUseCase: ConfigFallbackSource,
    private val getPrivacyPolicyUserCase: ConfigStringSource,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val eventHandler: EventHandler
) :
    AuthMetadataManagerViewModel<TermsViewModel>(
        getAccountAuthenticationUseCase,
        getAuthenticationMetadataUseCase,
        saveAccountAuthenticationUseCase,
        saveAuthenticationMetadataUseCase,
        authenticationRemoteConfigService,
        commonErrorLogger
    ) {

    /**
     * Computed on first read only: the event call and the config lookup run together once, and
     * later reads return the cached string.
     */
    private val lazyPrivacyPolicyUrl: String by lazy {
        authenticationEventsRouter.sendSessionStartEvent()
        getPrivacyPolicyUserCase()
    }

    /**
     * Same one-time caching as lazyPrivacyPolicyUrl: both calls run on the first read only.
     */
    private val lazyTermsUrl: String by lazy {
        authenticationEventsRouter.sendSessionEndEvent()
        getTermsUrlUseCase()
    }

    /**
     * Inverts the rollback flag and caches it on first access, so a later remote-config change is
     * not seen by this instance.
     */
    private val remoteConfigEnabled: Boolean
        by lazy {
            !authenticationRemoteConfigService.isMetadataRollbackEnabled()
        }

    /**
     * postValue queues each update to the main thread, so this hook works from any thread.
     */
    override fun onInitialDataLoaded() {
        state.selectedItem.postValue(accountInteractor.getAccountState())
        state.termsChecked.postValue(accountInteractor.hasAccount())
    }

    private fun isRemoteFlagEnabled(): Boolean {
        return remoteConfigEnabled
    }

    val state: TermsViewModel
        get() = viewState

    fun getPrivacyPolicyUrl(): String {
        return lazyPrivacyPolicyUrl
    }

    fun getTermsUrl(): String {
        return lazyTermsUrl
    }

    /**
     * getInitialData finishes before the flag check, so the account reads come after the inherited
     * load; ShowCheckTerms is sent whether or not the flag is set.
     */
    fun loadInitialState() {
        viewModelScope.launch {
            getInitialData()
            if (isRemoteFlagEnabled()) {
                state.selectedItem.postValue(accountInteractor.getAccountState())
                state.termsChecked.postValue(accountInteractor.hasAccount())
            }
            state.events.value =
                TermsViewModel.TermsEvent.ShowCheckTerms(getRemoteConfigService().isSignUpTermsConditionsEnabled())
        }
    }

    /**
     * Ends before ShowTermsPage when validation fails, no country is selected, or parsing or
     * saving throws IllegalArgumentException. Example: a valid phone with a null selectedItem
     * saves nothing and emits no event.
     */
    fun onNextButtonClick(phone: String) = viewModelScope.launch {
        if (!validateFields(phone)) return@launch

        val country = state.selectedItem.value
            ?: return@launch

        try {
            // Combines the country's ddi with the raw input; an exception here or in the update
            // skips the rest of the coroutine.
            val parsedPhone = phoneFactory.parseNumber(country.ddi, phone)
            updatePhoneUseCase(parsedPhone)
        } catch (e: IllegalArgumentException) {
            return@launch
        }

        try {
            state.events.value = TermsViewModel.TermsEvent.ShowTermsPage
        } catch (e: IllegalArgumentException) {
            // a rejected phone number leaves the screen as it is
        }
    }

    /**
     * Example: a valid phone with termsCheck false emits SendValidFields(false); both must hold
     * for true.
     */
    fun onPhoneChanged(phone: String, termsCheck: Boolean) {
        val validPhone = validatePhoneUseCase.isValidPhone(phone)
        state.events.value =
            TermsViewModel.TermsEvent.SendValidFields(validPhone && termsCheck)
    }

    /**
     * Sends a new validation analytics event on each call.
     */
    fun onResume() {
        eventHandler.sendEvent(ValidationEventFactory())
    }

    /**
     * Returns false for an empty or invalid number after setting a screen event and launching a
     * separate coroutine. That coroutine reports the error only when getAuthMetadata returns
     * non-null, and it may finish after this function returns. The empty check runs first, so an
     * empty string reports only a missing-phone error, never an invalid one.
     */
    private fun validateFields(phoneNumber: String): Boolean {
        return when {
            phoneNumber.isEmpty() -> {
                state.events.value = TermsViewModel.TermsEvent.ShowPrivacyPolicy
                viewModelScope.launch {
                    getAuthMetadata()?.let {
                        authenticationEventsRouter.sendMissingPhoneError(
                            authenticationAccessPoint = it.authOrigin,
                            authenticationType = it.authenticationType,
                            identityProvider = it.authIdentityProvider,
                            authenticationFlow = it.authFlow
                        )
                    }
                }
                false
            }
            !validatePhoneUseCase.isValidPhone(phoneNumber) -> {
                viewModelScope.launch {
                    getAuthMetadata()?.let {
                        authenticationEventsRouter.sendInvalidPhoneError(
                            authenticationAccessPoint = it.authOrigin,
                            authenticationType = it.authenticationType,
                            identityProvider = it.authIdentityProvider,
                            authenticationFlow = it.authFlow
                        )
                    }
                }
                state.events.value = TermsViewModel.TermsEvent.TermsAccepted
                false
            }
            else -> true
        }
    }
}
