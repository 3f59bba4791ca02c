/*
 * Backs a sign-in options screen offering email, Facebook, Google and phone, and records analytics
 * for it. Each click handler asks verifyIfProviderIsAvailable from IdentityProviderValidation
 * whether its methods are usable, then toggles loading flags, sends a flow event and posts a
 * screen event on the shared SettingsViewModel. The screen calls onCreate to load initial data and
 * mark the access point, and onResume to log a view for signed-out users. The reset methods let
 * the screen clear loading flags after a click has raised them.
 */
package app.screen.factory

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import analytics.events.model.ViewAccessFlowEventFactory
import analytics.events.model.ViewEventFactory
import analytics.events2.EventHandler
import app.feed.factory.CheckSession
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.screen.SettingsViewModel
import auth.viewaccess.AuthViewAccessPointUtil
import auth.otp.LoginMethod
import auth4.AuthAction
import auth4.AuthFlow
import auth4.AuthViewAccessPoint
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import authentication.AuthenticationRemoteConfigService
import br.com.miretec.authentication.internal.viewmodel.AuthMetadataManagerViewModel
import error.logging.ErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import otp.util.IdentityProviderValidation

/**
 * Six dependencies go straight to AuthMetadataManagerViewModel. The rest stay here for provider
 * checks, session checks, analytics and access-point tracking.
 */
internal class AuthenticationGoogleOptionsViewModel(
    private val isUserLoggedUseCase: CheckSession,
    private val model: SettingsViewModel,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    private val eventHandler: EventHandler,
    private val authViewAccessPointUtil: AuthViewAccessPointUtil,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger
) : AuthMetadataManagerViewModel<SettingsViewModel>(
    getAccountAuthenticationUseCase,
    getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase,
    saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService,
    commonErrorLogger,
), IdentityProviderValidation {

    /**
     * The access point is recorded only after getInitialData returns, because both run in order
     * inside the same coroutine.
     */
    fun onCreate() = viewModelScope.launch {
        getInitialData()
        authViewAccessPointUtil.setViewAccessPoint(AuthViewAccessPoint.SignInWithGoogle)
    }

    /**
     * Each click passes verifyIfProviderIsAvailable the methods to check, a validation gate and a per-method
     * availability check. Success raises loading, sends the flow event and posts a screen event;
     * failure always posts Swipe, the same for every provider.
     */
    fun onEmailClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            loginMethods = arrayOf(LoginMethod.OTP_EMAIL),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = {
                verifyIfProviderIsAvailableUseCase.isProviderAvailable(provider = it)
            },
            onProviderFound = {
                setOtpLoading(true)
                sendEmailEvent()
                viewState.events.value = SettingsViewModel.SettingsEvent.Noop
            },
            onProviderNotFound = {
                viewState.events.value = SettingsViewModel.SettingsEvent.Swipe
            })
    }

    /**
     * Facebook shares the OTP loading flags with email and phone rather than the Google pair. On
     * success it posts Close.
     */
    fun onFacebookClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            loginMethods = arrayOf(LoginMethod.FACEBOOK),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = {
                verifyIfProviderIsAvailableUseCase.isProviderAvailable(provider = it)
            },
            onProviderFound = {
                setOtpLoading(true)
                sendFacebookEvent()
                viewState.events.value = SettingsViewModel.SettingsEvent.Close
            },
            onProviderNotFound = {
                viewState.events.value = SettingsViewModel.SettingsEvent.Swipe
            })
    }

    /**
     * Google is the only click that raises the Google loading flags, and it posts Open.
     * sendGoogleEvent starts its own coroutine, so its analytics call may not have finished when
     * Open is posted.
     */
    fun onGoogleClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            loginMethods = arrayOf(LoginMethod.GOOGLE),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = {
                verifyIfProviderIsAvailableUseCase.isProviderAvailable(provider = it)
            },
            onProviderFound = {
                setGoogleLoading(true)
                sendGoogleEvent()
                viewState.events.value = SettingsViewModel.SettingsEvent.Open
            },
            onProviderNotFound = {
                viewState.events.value = SettingsViewModel.SettingsEvent.Swipe
            })
    }

    /**
     * Phone offers two methods, WhatsApp and SMS, handed together to verifyIfProviderIsAvailable. Its
     * analytics flow is the phone variant, not a separate WhatsApp or SMS flow.
     */
    fun onPhoneClick() = viewModelScope.launch {
        // On success phone uses the OTP loading flags and posts Refresh.
        verifyIfProviderIsAvailable(
            loginMethods = arrayOf(LoginMethod.OTP_WHATSAPP, LoginMethod.OTP_SMS),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = {
                verifyIfProviderIsAvailableUseCase.isProviderAvailable(provider = it)
            },
            onProviderFound = {
                setOtpLoading(true)
                sendPhoneEvent()
                viewState.events.value = SettingsViewModel.SettingsEvent.Refresh
            },
            onProviderNotFound = {
                viewState.events.value = SettingsViewModel.SettingsEvent.Swipe
            })
    }

    fun onResume() = viewModelScope.launch {
        // A view event is sent only while the session check reports no signed-in user. It goes out
        // again on every resume, so repeated resumes log repeated views.
        if (isUserLoggedUseCase.invoke().not()) {
            eventHandler.sendEvent(
                ViewEventFactory(viewType = AuthAction.SignInWithGoogle)
            )
        }
    }

    /**
     * Each read returns the injected model, so this class and the base class write to the same
     * events and flags.
     */
    override val viewState get() = model

    /**
     * Posting Tap puts the screen back to idle. Nothing here clears the loading flags, which the
     * reset methods must do separately.
     */
    fun showIdleState() =
        viewState.events.setValue(
            SettingsViewModel.SettingsEvent.Tap
        )

    /**
     * This clears the loading raised by onGoogleClick. Nothing in this class calls it, so the
     * screen must call it once the Google attempt ends.
     */
    fun resetGoogleLoading() = setGoogleLoading(false)

    /**
     * This clears the loading raised by the email, Facebook and phone clicks. None of them reset
     * it on their own.
     */
    fun resetOtpLoading() = setOtpLoading(false)

    /**
     * The two flags always hold opposite values: true sets flagTwo true and flagThree false, and
     * false reverses them.
     */
    private fun setOtpLoading(value: Boolean) {
        this.viewState.flagTwo.setValue(value)
        this.viewState.flagThree.setValue(value.not())
    }

    /**
     * This is the same opposite-pair rule, applied to flagOne and flagFour for the Google path.
     */
    private fun setGoogleLoading(value: Boolean) {
        this.viewState.flagOne.setValue(value)
        this.viewState.flagFour.setValue(value.not())
    }

    /**
     * Every flow event here uses SignInWithGoogle as its access point, whatever the provider, so
     * events differ only in authenticationFlow.
     */
    private fun sendEmailEvent() {
        eventHandler.sendEvent(
            ViewAccessFlowEventFactory(
                viewAccessPoint = AuthViewAccessPoint.SignInWithGoogle,
                authenticationFlow = AuthFlow.Email
            )
        )
    }

    /**
     * Both WhatsApp and SMS are reported under this one phone flow.
     */
    private fun sendPhoneEvent() {
        eventHandler.sendEvent(
            ViewAccessFlowEventFactory(
                viewAccessPoint = AuthViewAccessPoint.SignInWithGoogle,
                authenticationFlow = AuthFlow.Phone2.PhoneVariantB
            )
        )
    }

    private fun sendFacebookEvent() {
        eventHandler.sendEvent(
            ViewAccessFlowEventFactory(
                viewAccessPoint = AuthViewAccessPoint.SignInWithGoogle,
                authenticationFlow = AuthFlow.Facebook
            )
        )
    }

    /**
     * Unlike the other send helpers, this one returns a Job from its own launch instead of sending
     * directly on the caller's coroutine.
     */
    private fun sendGoogleEvent() = viewModelScope.launch {
        eventHandler.sendEvent(
            ViewAccessFlowEventFactory(
                viewAccessPoint = AuthViewAccessPoint.SignInWithGoogle,
                authenticationFlow = AuthFlow.Google
            )
        )
    }

}
