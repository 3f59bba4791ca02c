/*
 * Drives the phone step of an authentication flow on top of a shared VerificationViewModel, whose
 * events, state and item holders are the only channel back to the screen. onCreate loads the base
 * metadata and then either shows a masked precondition challenge or sets up open/closed state and
 * the terms check. On the next step there are two paths: a pending precondition challenge is
 * updated directly; otherwise the phone is validated, parsed with the stored DDI and saved. Either
 * path then sets the OTP channel and emits Cancel. The phone path reads pendingItems, so
 * refreshAccountState must have filled it first, or the click returns without feedback.
 */
package br.com.miretec.authentication.internal.viewmodel

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import app.account.AccountSession
import app.login.otp.DoubleOtpHelpConfig
import app.screen.VerificationViewModel
import app.validation2.PhoneValidator
import app.authentication.login.ConfigFallbackSource
import app.authentication.login.ConfigStringSource
import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAccountPhoneUseCase
import account.usecase2.UpdatePreconditionChallenge
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import authentication.GetAuthenticationMetadataUseCase
import authentication.AuthenticationMetadataSaver
import authentication.UpdateAuthenticationOtpType
import authentication.analytics.AuthenticationErrorReporter
import authentication.AuthenticationRemoteConfigService
import analytics.events2.EventHandler
import analytics.events.model.AuthAttemptEventFactory
import analytics.events.model.ValidationEventFactory
import error.logging.ErrorLogger
import phone.ddi.PhoneNumberParser
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import auth4.OtpChannel
import auth.otp.LoginMethod
import otp.util.IdentityProviderValidation
import app.action3.Action2
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val are only forwarded to AuthMetadataManagerViewModel, which
 * owns account and metadata access, remote config and error logging.
 */
class AuthenticationPhoneViewModel(
    private val model: VerificationViewModel,
    private val accountInteractor: AccountSession,
    private val phoneFactory: PhoneNumberParser,
    private val validatePhoneUseCase: PhoneValidator,
    private val updatePhoneUseCase: UpdateAccountPhoneUseCase,
    private val updatePreconditionChallengeUseCase: UpdatePreconditionChallenge,
    private val eventHandler: EventHandler,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val updateAuthenticationOtpTypeUseCase: UpdateAuthenticationOtpType,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    private val getTermsUrlUseCase: ConfigFallbackSource,
    private val getPrivacyPolicyUserCase: ConfigStringSource,
    private val otpEventRouter: Action2,
    private val otpRemoteConfigService: DoubleOtpHelpConfig
) : AuthMetadataManagerViewModel<VerificationViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger
), LifecycleObserver, IdentityProviderValidation {

    // Both this and the overriding viewState return the same injected instance, so writes through
    // either are seen by the screen.
    val viewModel: VerificationViewModel
        get() = model

    override val viewState: VerificationViewModel
        get() = model

    // Lazy, so the session-start event is sent once, on first read; later reads return the cached
    // string without sending it again.
    val privacyPolicyUrl by lazy {
        authenticationEventsRouter.sendSessionStartEvent()
        getPrivacyPolicyUserCase()
    }

    // Same lazy pattern: the session-end event is sent only on the first read of termsUrl.
    val termsUrl by lazy {
        authenticationEventsRouter.sendSessionEndEvent()
        getTermsUrlUseCase()
    }

    // Read once at construction; refreshAccountState and handleMetadata both post this same
    // snapshot, so later account changes are not reflected.
    private val accountState: PhoneUpdateParams = accountInteractor.getAccountState()

    // Sends one auth-attempt event; the phone string goes in authenticationMethod and the
    // channel's toString in the auth type.
    private fun trackOtpSuccess(
        channel: OtpChannel,
        phone: String
    ) {
        AuthAttemptEventFactory(
            authenticationMethod = phone,
            email = null,
            authTypeValue = "$channel",
            attemptResult = "success"
        ).run(eventHandler::sendEvent)
    }

    // With a stored account authentication, "?email=" plus the URI-encoded email is appended, so
    // characters such as + or spaces in the email are percent-encoded; with none, the bare
    // remote-config URL is used.
    private fun buildHelpUrl(): String = getAccountAuthentication()?.let { account ->
        "${otpRemoteConfigService.getDoubleOtpHelpWebviewUrl()}?email=${Uri.encode(account.email)}"
    } ?: otpRemoteConfigService.getDoubleOtpHelpWebviewUrl()

    // Used instead of handleMetadata when a precondition is pending: the screen gets the masked
    // challenge, the help URL and the remote-config flag for showing the help link.
    private fun showPreConditionValues(preCondition: AuthState.PreConditionRequired) {
        val maskedPhone = preCondition.maskedChallenge
        val helpLinkEnabled = otpRemoteConfigService.isDoubleOtpHelpEnabled()
        val webViewUrl = buildHelpUrl()
        viewModel.events.value =
            VerificationViewModel.ViewEvent.ShowPreconditionValues(
                maskedPhone,
                webViewUrl,
                helpLinkEnabled
            )
    }

    private fun handleMetadata(metadata: AuthenticationMetadata) {
        viewModel.selectedItems.postValue(accountState)
        // A Phone2 flow gets Closed state; every other flow gets Opened.
        if (metadata.authFlow is AuthFlow.Phone2)
            viewModel.state.postValue(VerificationViewModel.ViewState.Closed)
        else
            viewModel.state.postValue(VerificationViewModel.ViewState.Opened)

        // Both conditions are needed: the remote-config switch must be on and the provider must be
        // Facebook or Google. A Google login with the switch off shows no terms check.
        val hasTermOptions =
            getRemoteConfigService().isSignUpTermsConditionsEnabled() &&
                listOf(AuthIdentityProvider.Facebook, AuthIdentityProvider.Google)
                    .contains(metadata.authIdentityProvider)

        if (hasTermOptions) {
            viewModel.events.value =
                VerificationViewModel.ViewEvent.ShowCheckTerms(true)
        }
    }

    // Returns true only for a non-empty phone that passes the validator. Empty input emits Finish,
    // reports a missing phone (when metadata exists) and returns false without running the
    // validator. Non-empty but invalid input reports an invalid phone, emits Dismiss and returns
    // false. The takeIf/let/Elvis chain converts each failure flag from true to false. Error
    // reports run in launched coroutines, while the events are set directly.
    private fun validateFields(phone: String) =
        phone.isEmpty()
            .also {
                if (it) {
                    viewModel.events.value = VerificationViewModel.ViewEvent.Finish
                    getAuthMetadata()?.let { metadata ->
                        viewModelScope.launch {
                            authenticationEventsRouter.sendMissingPhoneError(
                                authenticationAccessPoint = metadata.authOrigin,
                                authenticationType = metadata.authenticationType,
                                identityProvider = metadata.authIdentityProvider,
                                authenticationFlow = metadata.authFlow,
                            )
                        }
                    }
                }
            }
            .takeIf { it }
            ?.let { false }
            ?: validatePhoneUseCase.isValidPhone(phone)
                .not()
                .also {
                    // Here it is true when the validator rejected the phone.
                    if (it) {
                        getAuthMetadata()?.let { metadata ->
                            viewModelScope.launch {
                                authenticationEventsRouter.sendInvalidPhoneError(
                                    authenticationAccessPoint = metadata.authOrigin,
                                    authenticationType = metadata.authenticationType,
                                    identityProvider = metadata.authIdentityProvider,
                                    authenticationFlow = metadata.authFlow,
                                )
                            }
                        }
                        viewModel.events.value = VerificationViewModel.ViewEvent.Dismiss
                    }
                }
                .takeIf { it }
                ?.let { false }
                ?: true

    // isLoading receives whether an account exists, not a loading flag derived from work in
    // progress.
    fun refreshAccountState() {
        viewModel.pendingItems.postValue(accountState)
        viewModel.isLoading.postValue(accountInteractor.hasAccount())
    }

    // The button is enabled only when the phone is valid and the terms are checked; a valid phone
    // with terms unchecked sends false.
    fun onPhoneChanged(phone: String, termsChecked: Boolean) {
        validatePhoneUseCase.isValidPhone(phone)
            .let { phoneIsValid -> phoneIsValid && termsChecked }
            .let { isValidFields ->
                viewModel.events.value =
                    VerificationViewModel.ViewEvent.SendValidFields(isValidFields)
            }
    }

    // A pending precondition takes priority and the phone argument is then ignored. With no
    // precondition and a null phone, nothing happens. Missing metadata also falls through to the
    // phone path.
    fun onNextButtonClick(phone: String?, typePhone: OtpChannel) {
        getAuthMetadata()?.preConditionRequired
            ?.let { preCondition ->
                nextButtonWithAuthContextId(preCondition, typePhone)
            }
            ?: phone?.let {
                nextButtonWithPhone(it, typePhone)
            }
    }

    // The steps run in order: the challenge update must succeed before the OTP type is set, and
    // Cancel is emitted only after both. Exceptions other than IllegalArgumentException are not
    // caught here.
    private fun nextButtonWithAuthContextId(
        preCondition: AuthState.PreConditionRequired,
        channel: OtpChannel
    ) = viewModelScope.launch {
        // Invalid data stops the flow without any feedback
        try {
            updatePreconditionChallengeUseCase.updatePreconditionChallenge(preCondition)
        } catch (e: IllegalArgumentException) {
            return@launch
        }

        try {
            updateAuthenticationOtpTypeUseCase.updateOtpType(type = channel)
        } catch (e: IllegalArgumentException) {
            return@launch
        }

        try {
            viewModel.events.value = VerificationViewModel.ViewEvent.Cancel
        } catch (e: IllegalArgumentException) {
        }
    }

    fun onCreate() {
        viewModelScope.launch {
            // Runs before getAuthMetadata is read, so the metadata used below is the data it
            // loaded; with no metadata, the view is left untouched.
            getInitialData()
            getAuthMetadata()?.let { metadata ->
                metadata.preConditionRequired?.let(::showPreConditionValues)
                    ?: handleMetadata(metadata)
            }
        }
    }

    // Returns the launched Job. Validation failures have already emitted their own event inside
    // validateFields, so this only stops.
    fun nextButtonWithPhone(phone: String, typePhone: OtpChannel) = viewModelScope.launch {
        if (validateFields(phone).not()) {
            return@launch
        }

        // Without a snapshot posted to pendingItems, the flow stops here silently.
        val params = viewModel.pendingItems.value ?: return@launch

        // Invalid data stops the flow without any feedback
        val account = try {
            // The stored DDI and the raw input are parsed together, and the parsed number is saved
            // to the account before it is kept for tracking.
            phoneFactory.parseNumber(params.ddi, phone)
                .also {
                    updatePhoneUseCase(it)
                }
        } catch (e: IllegalArgumentException) {
            return@launch
        }

        try {
            updateAuthenticationOtpTypeUseCase.updateOtpType(type = typePhone)
        } catch (e: IllegalArgumentException) {
            return@launch
        }

        try {
            viewModel.events.value = VerificationViewModel.ViewEvent.Cancel
            // The parsed value's toString, not the raw input, is what gets tracked.
            trackOtpSuccess(channel = typePhone, phone = account.toString())
        } catch (e: IllegalArgumentException) {
        }
    }

    fun onOtpHelpClick() {
        otpEventRouter.perform()
    }

    // Checks SMS provider availability first. When a provider is found, the click goes through
    // onNextButtonClick, so a pending precondition still wins. When none is found, Submit is
    // emitted instead.
    fun onSmsClick(phone: String, typePhone: OtpChannel) {
        viewModelScope.launch {
            verifyIfProviderIsAvailable(
                loginMethods = arrayOf(LoginMethod.OTP_SMS),
                isValidationEnabled = { shouldValidateProviderUseCase() },
                isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
                onProviderFound = { onNextButtonClick(phone, typePhone) },
                onProviderNotFound = { viewModel.events.value = VerificationViewModel.ViewEvent.Submit },
            )
        }
    }

    // Same routing as onSmsClick, but the check is for the WhatsApp OTP login method.
    fun onWhatsAppClick(phone: String, typePhone: OtpChannel) {
        viewModelScope.launch {
            verifyIfProviderIsAvailable(
                loginMethods = arrayOf(LoginMethod.OTP_WHATSAPP),
                isValidationEnabled = { shouldValidateProviderUseCase() },
                isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
                onProviderFound = { onNextButtonClick(phone, typePhone) },
                onProviderNotFound = { viewModel.events.value = VerificationViewModel.ViewEvent.Submit },
            )
        }
    }

    // A fresh validation event is sent on every resume, so it repeats each time the screen returns
    // to the foreground.
    fun onResume() {
        ValidationEventFactory()
            .run(eventHandler::sendEvent)
    }
}
