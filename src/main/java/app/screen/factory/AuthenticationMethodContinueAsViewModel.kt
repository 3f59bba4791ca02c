/*
 * Drives a "continue as" sign-in screen that shows the stored account's name and lets the user
 * either resume with the saved authentication or pick another sign-in method. Every outcome is
 * written into the shared `ProgressViewModel`: its `message`, `progressVisible` and
 * `contentVisible` fields and the navigation value in `events`, which the screen reacts to.
 * `initialize` must run first so the base class loads the account before the name is shown. The
 * provider buttons go through `verifyIfProviderIsAvailable` and then emit a distinct event.
 * Analytics events go to `eventHandler` alongside each action.
 */
package app.screen.factory

import analytics.events.model.AuthAttemptEventFactory
import analytics.events.model.ViewAccessFlowEventFactory
import analytics.events.model.ViewEventFactory
import analytics.events2.EventHandler
import app.authentication.AuthenticationError
import app.authentication.login.UpdateContinueAsMetadata
import app.authentication.task2.AuthenticateTask
import app.feed.factory.CheckSession
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.result2.Result2
import app.screen.ProgressViewModel
import auth.otp.LoginMethod
import auth4.AuthAction
import auth4.AuthFlow
import auth4.AuthViewAccessPoint
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import br.com.miretec.authentication.internal.viewmodel.AuthMetadataManagerViewModel
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService
import auth.viewaccess.AuthViewAccessPointUtil
import otp.util.IdentityProviderValidation
import screenstate.ScreenState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The first six constructor parameters are only forwarded to the base class; the rest are kept as
 * private fields for this class's own flows.
 */
class AuthenticationMethodContinueAsViewModel(
    val model: ProgressViewModel,
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    private val updateContinueAsAuthenticationMetadataUseCase: UpdateContinueAsMetadata,
    private val isUserLoggedUseCase: CheckSession,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    private val authenticateTask: AuthenticateTask,
    private val eventHandler: EventHandler,
    private val authViewAccessPointUtil: AuthViewAccessPointUtil
) : AuthMetadataManagerViewModel<ProgressViewModel>(
    getAccountAuthenticationUseCase, getAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase, saveAuthenticationMetadataUseCase,
    authenticationRemoteConfigService, commonErrorLogger
), IdentityProviderValidation {

    /**
     * Returns the same `model` instance passed in, so the base class and this class read and write
     * one shared state object.
     */
    override val viewState: ProgressViewModel
        get() = model

    // Remote config flag, read once on first use: on when the metadata rollback is off, as then
    // getInitialData loads the account without calling onInitialDataLoaded
    private val isRemoteFlagEnabled: Boolean by lazy {
        !authenticationRemoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * Uses the account name only when it is non-null and not blank; a name of "  " counts as
     * missing, which logs a `ContinueAsLoginError` and returns the fixed fallback literal.
     */
    private fun resolveDisplayName(): String =
        getAccountAuthentication()?.name?.takeIf { it.isNotBlank() } ?: run {
            getCommonErrorLogger().log(AuthenticationError.ContinueAsLoginError("Using fallback name"))
            "FenmeZa"
        }

    /**
     * Reports a successful continue-as attempt with no email; it is sent only after the metadata
     * update succeeds, before authentication has run.
     */
    private fun sendContinueAsTokenEvent() {
        eventHandler.sendEvent(
            AuthAttemptEventFactory(
                authenticationMethod = "continue_as_token",
                email = null,
                authTypeValue = "continueAs",
                attemptResult = "success"
            )
        )
    }

    /**
     * Sends the `ContinueAs` flow and is used on the continue-as success path.
     */
    private fun trackUnavailableEvent() = eventHandler.sendEvent(
        ViewAccessFlowEventFactory(
            viewAccessPoint = AuthViewAccessPoint.ContinueAs,
            authenticationFlow = AuthFlow.ContinueAs
        )
    )

    /**
     * Sends the `Email` flow and is used by `onEmailClick`.
     */
    private fun trackValidationEvent() = eventHandler.sendEvent(
        ViewAccessFlowEventFactory(
            viewAccessPoint = AuthViewAccessPoint.ContinueAs,
            authenticationFlow = AuthFlow.Email
        )
    )

    /**
     * Sends the `Facebook` flow and is used by `onFacebookClick`.
     */
    private fun trackErrorEvent() = eventHandler.sendEvent(
        ViewAccessFlowEventFactory(
            viewAccessPoint = AuthViewAccessPoint.ContinueAs,
            authenticationFlow = AuthFlow.Facebook
        )
    )

    /**
     * Sends the `Google` flow and is used by `onGoogleClick`.
     */
    private fun trackRetryEvent() = eventHandler.sendEvent(
        ViewAccessFlowEventFactory(
            viewAccessPoint = AuthViewAccessPoint.ContinueAs,
            authenticationFlow = AuthFlow.Google
        )
    )

    /**
     * Sends the `Phone2.PhoneVariantB` flow and is used by `onPhoneClick`.
     */
    private fun trackCancelEvent() = eventHandler.sendEvent(
        ViewAccessFlowEventFactory(
            viewAccessPoint = AuthViewAccessPoint.ContinueAs,
            authenticationFlow = AuthFlow.Phone2.PhoneVariantB
        )
    )

    /**
     * A base-class callback that does the same two steps as the flag branch in `initialize`. The
     * access point is set before the name is published.
     */
    override fun onInitialDataLoaded() {
        authViewAccessPointUtil.setViewAccessPoint(AuthViewAccessPoint.ContinueAs)
        model.message.value = resolveDisplayName()
    }

    /**
     * Keeps the progress indicator and the content mutually exclusive: `true` shows only progress,
     * and `false` shows only content.
     */
    fun setLoading(isLoading: Boolean) {
        model.progressVisible.value = isLoading
        model.contentVisible.value = !isLoading
    }

    /**
     * Starts its own coroutine in `viewModelScope`, so the caller does not wait for it. The
     * loading state covers only `execute()`. Only `VisibleBottom` leads to `Back`; any other
     * screen state falls through to `Logout`.
     */
    private fun launchAuthenticate() = viewModelScope.launch {
        setLoading(true)
        val screenState = authenticateTask.execute()
        setLoading(false)
        if (screenState == ScreenState.Visible.VisibleBottom) {
            model.events.value = ProgressViewModel.ProgressEvent.Back
        } else {
            resetToIdle()
        }
    }

    /**
     * Only emits `Logout`. It does not change the loading flags, so callers hide progress
     * themselves if needed.
     */
    private fun resetToIdle() {
        model.events.value = ProgressViewModel.ProgressEvent.Logout
    }

    /**
     * The flag branch runs only after `getInitialData` has returned, so `resolveDisplayName` sees
     * the loaded account rather than null.
     */
    fun initialize() {
        viewModelScope.launch {
            getInitialData()
            if (isRemoteFlagEnabled) {
                authViewAccessPointUtil.setViewAccessPoint(AuthViewAccessPoint.ContinueAs)
                model.message.value = resolveDisplayName()
            }
        }
    }

    /**
     * The metadata update must succeed before any analytics is sent or authentication starts. On
     * failure it emits `Logout` with no events and no loading state.
     */
    fun onContinueAsClicked() = viewModelScope.launch {
        when (updateContinueAsAuthenticationMetadataUseCase()) {
            is Result2.Success -> {
                sendContinueAsTokenEvent()
                trackUnavailableEvent()
                launchAuthenticate()
            }

            is Result2.Failure -> resetToIdle()
        }
    }

    /**
     * Hides progress after the email flow; `onEmailClick` leaves it showing.
     */
    fun stopEmailLoading() {
        setLoading(false)
    }

    /**
     * On success, progress stays visible until the screen calls `stopEmailLoading`. An unavailable
     * provider emits `Cancel` without showing progress.
     */
    fun onEmailClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            arrayOf(LoginMethod.OTP_EMAIL),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
            onProviderFound = {
                setLoading(true)
                trackValidationEvent()
                model.events.value = ProgressViewModel.ProgressEvent.Home2
            },
            onProviderNotFound = {
                model.events.value = ProgressViewModel.ProgressEvent.Cancel
            }
        )
    }

    /**
     * Hides progress after the Facebook flow; `onFacebookClick` leaves it showing.
     */
    fun stopFacebookLoading() {
        setLoading(false)
    }

    /**
     * The check is the same as for email, but a found provider emits `Next`.
     */
    fun onFacebookClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            arrayOf(LoginMethod.FACEBOOK),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
            onProviderFound = {
                setLoading(true)
                trackErrorEvent()
                model.events.value = ProgressViewModel.ProgressEvent.Next
            },
            onProviderNotFound = {
                model.events.value = ProgressViewModel.ProgressEvent.Cancel
            }
        )
    }

    /**
     * Hides progress after the Google flow; `onGoogleClick` leaves it showing.
     */
    fun stopGoogleLoading() {
        setLoading(false)
    }

    /**
     * Unlike the other providers, this emits the navigation event before the analytics event.
     */
    fun onGoogleClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            arrayOf(LoginMethod.GOOGLE),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
            onProviderFound = {
                setLoading(true)
                model.events.value = ProgressViewModel.ProgressEvent.Submit
                trackRetryEvent()
            },
            onProviderNotFound = {
                model.events.value = ProgressViewModel.ProgressEvent.Cancel
            }
        )
    }

    /**
     * Hides progress after the "it's not me" flow.
     */
    fun stopItsNotMeLoading() {
        setLoading(false)
    }

    /**
     * Emits `Retry` directly, with no provider check and no loading state.
     */
    fun onItsNotMeClicked() = viewModelScope.launch {
        model.events.value = ProgressViewModel.ProgressEvent.Retry
    }

    /**
     * Both SMS and WhatsApp are passed in one array; a found provider emits `Skip`.
     */
    fun onPhoneClick() = viewModelScope.launch {
        verifyIfProviderIsAvailable(
            arrayOf(LoginMethod.OTP_SMS, LoginMethod.OTP_WHATSAPP),
            isValidationEnabled = { shouldValidateProviderUseCase() },
            isProviderAvailable = { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
            onProviderFound = {
                setLoading(true)
                trackCancelEvent()
                model.events.value = ProgressViewModel.ProgressEvent.Skip
            },
            onProviderNotFound = {
                model.events.value = ProgressViewModel.ProgressEvent.Cancel
            }
        )
    }

    /**
     * Hides progress after the phone flow; `onPhoneClick` leaves it showing.
     */
    fun stopPhoneLoading() {
        setLoading(false)
    }

    /**
     * Re-checks the session on every resume and sends the `ContinueAs` view event only while no
     * user is logged in.
     */
    fun onResume() = viewModelScope.launch {
        if (!isUserLoggedUseCase.invoke()) {
            eventHandler.sendEvent(ViewEventFactory(AuthAction.ContinueAs))
        }
    }

}
