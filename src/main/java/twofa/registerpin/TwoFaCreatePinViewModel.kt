/*
 * Drives the two-factor PIN screen: view actions arrive through dispatchViewAction, are checked,
 * and end in a coroutine that registers a public key and then submits or signs its challenge with
 * the entered PIN. Progress is reported through viewState, whose state moves between LOADING and
 * IDLE and whose events carry each outcome, while twoFaEventHandler receives route and
 * registration callbacks. InitAction sets the settings section, origin and screen mode that every
 * later step reads and every callback carries; until it arrives, the field defaults apply. The
 * stored PIN and the emailRequired flag are shared between the submit path and the OTP callbacks,
 * so a successful phone or email OTP resumes the same PIN submission.
 */
package twofa.registerpin

import account.actions.AccountSnapshotLoader
import account.verification.AccountVerifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.auth.callbacks.CallbackTwoFaPinRegistrationArgs
import app.auth.callbacks.EntryPointCallbackArgs
import app.auth.callbacks.EntryPointRouteArgs
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.pin.flow.PinScreen
import app.pin.flow.SettingsSection
import app.result2.Result2
import app.security.keypair.RegistrationError
import app.settings.di.TwoFaEventSender
import app.tracking2.TrackingWatchdog
import app.tracking2.VelriLixScenario
import app.ui.asExhaustive
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.SendOtpResult
import auth.twofa.precondition.LoginOrigin
import auth.twofa.precondition.TwoFAState
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import navigation3.ScreenConfigurer
import address3.SessionRepository2
import velrilix.usecase.ChallengeSigner
import velrilix.usecase.GetExternalIdentitiesUseCase
import velrilix.usecase.GetPhoneAccount
import velrilix.usecase.RegisterPublicKeyUseCase
import velrilix.usecase.VerifyPinChallenge
import validation.BaseViewModel

/**
 * Holds the use cases for key registration, PIN submission, OTP and token storage; viewState is
 * the only channel back to the screen, and traceHelper brackets each submission between start and
 * flush.
 */
class TwoFaCreatePinViewModel(
    override val viewState: PinViewModel,
    private val traceHelper: TrackingWatchdog<TwoFactorPinType, PinError>,
    private val twoFaEventHandler: TwoFaEventSender,
    private val getExternalIdentities: GetExternalIdentitiesUseCase,
    private val saveLocalTokensUseCase: AccountVerifier,
    private val getPhoneAccountUseCase: GetPhoneAccount,
    private val registerPublicKey: RegisterPublicKeyUseCase,
    private val twoFaOtpEventNotifier: OtpEventListener,
    private val sessionRepository: SessionRepository2,
    private val commonErrorLogger: ErrorLogger,
    private val registerPin: VerifyPinChallenge,
    private val resetPin: ChallengeSigner,
    private val otpCoordinator: ScreenConfigurer,
    private val otpValidation: VerificationChannels,
    private val getUserAccountUseCase: AccountSnapshotLoader,
) : BaseViewModel<PinViewModel, PinAction>() {


    /**
     * Built on first use from the builder chain in DefaultPinFormConfigFactory; every OTP flow
     * started here reuses the same options instance.
     */
    private val pinFormConfig by lazy(DefaultPinFormConfigFactory)

    /**
     * Stays null until a submit action stores it; launchPinAction logs CreatePinError and aborts
     * if it is still null, for example when an OTP flow finishes before any PIN was entered.
     */
    private var pin: String? = null
    /**
     * Set only by a PublicKeyMissingError from registration and cleared at the start of each
     * launchPinAction, so after a successful phone OTP it decides whether the email OTP must run
     * before the PIN is resent.
     */
    private var emailRequired = false

    /**
     * The three fields below are overwritten by InitAction and copied into every
     * CallbackTwoFaPinRegistrationArgs; pinAction also selects between registering and signing in
     * launchPinAction.
     */
    private var pinSetupState: SettingsSection = SettingsSection.SecuritySection
    private var pinAction: PinScreen = PinScreen.NewPinScreen
    private var pinFlowType: LoginOrigin = LoginOrigin.Creation

    /**
     * The PIN is stored only after validatePins passes, so a rejected pair leaves any earlier PIN
     * and the IDLE state in place.
     */
    private fun submitPin(action: PinAction.CreatePin) {
        if (validatePins(action.pin, action.pinConfirmation)) {
            viewState.state.value = PinViewModel.State2.LOADING
            traceHelper.start(TwoFactorPinType.CreatePin)
            pin = action.pin
            launchPinAction(pinAction)
        }
    }


    /**
     * Maps each registration failure to its own event; PublicKeyMissingError also raises
     * emailRequired, so the next successful phone OTP is followed by the email OTP. The failure is
     * then forwarded as a registration callback.
     */
    private fun handleRegisterError(error: RegistrationError) {
        if (error is RegistrationError.PendingRegistrationError) {
            viewState.events.value = PinViewModel.Event2.EventFive
        } else if (error is RegistrationError.PublicKeyMissingError) {
            emailRequired = true
            viewState.events.value = PinViewModel.Event2.EventThree
        } else if (error is RegistrationError.KeyStoreUnavailableError) {
            viewState.events.value = PinViewModel.Event2.EventFour
        } else {
            viewState.events.value = PinViewModel.Event2.EventTwelve
        }

        emitPinEvent(error)
    }

    /**
     * Handles failures from submitting or signing the challenge. Unlike handleRegisterError it
     * also returns the state to IDLE and flushes the trace itself, because launchPinAction's
     * success branch delegates here without doing either.
     */
    private fun handleResetError(error: TwoFAState) {
        if (error is RegistrationError.DeviceNotRegisteredError) {
            viewState.events.value = PinViewModel.Event2.EventEleven
        } else if (error is RegistrationError.NetworkError) {
            viewState.events.value = PinViewModel.Event2.EventNine
        } else if (error is RegistrationError.UnknownDeviceError) {
            viewState.events.value = PinViewModel.Event2.EventTen
        } else {
            viewState.events.value = PinViewModel.Event2.EventTwelve
        }.asExhaustive

        emitPinEvent(error)
        viewState.state.value = PinViewModel.State2.IDLE
        traceHelper.flush()
    }

    /**
     * Stores the flow settings before navigating, as navigateAfterValidation reads pinFlowType and
     * pinSetupState from the fields, not from its arguments.
     */
    private fun updateState(
        pinSetupState: SettingsSection,
        recreatingView: Boolean,
        pinFlowType: LoginOrigin,
        pinAction: PinScreen,
    ) {
        this.pinSetupState = pinSetupState
        this.pinFlowType = pinFlowType
        this.pinAction = pinAction
        navigateAfterValidation(recreatingView)
    }


    /**
     * Same checks and steps as submitPin, but traced as ResetPin; the PIN is still sent through
     * whichever mode pinAction holds.
     */
    private fun submitEmailPin(action: PinAction.ResetPin) {
        if (validatePins(action.pin, action.pinConfirmation)) {
            viewState.state.value = PinViewModel.State2.LOADING
            traceHelper.start(TwoFactorPinType.ResetPin)
            pin = action.pin
            launchPinAction(pinAction)
        }
    }

    /**
     * Returns the launched Job so callers can join it before sending the PIN; if the account
     * lookup fails or has no id, an empty string is passed as the account id.
     */
    private fun saveEmailToken(token: String) = viewModelScope.launch {
        saveLocalTokensUseCase(token, null, getUserAccountUseCase().getOrNull()?.id.orEmpty())
    }

    /**
     * Same as saveEmailToken with the token in the second slot, which the phone OTP flow joins
     * before continuing.
     */
    private fun savePhoneToken(token: String) = viewModelScope.launch {
        saveLocalTokensUseCase(null, token, getUserAccountUseCase().getOrNull()?.id.orEmpty())
    }

    /**
     * Forwards a failure together with the current flow settings; emitNoErrorEvent sends the same
     * arguments with a null state.
     */
    private fun emitPinEvent(state: TwoFAState?) {
        twoFaEventHandler.sendEvent(
            CallbackTwoFaPinRegistrationArgs(
                state,
                pinSetupState,
                pinFlowType,
                otpValidation,
                pinAction
            )
        )
    }

    private fun emitNoErrorEvent() {
        twoFaEventHandler.sendEvent(
            CallbackTwoFaPinRegistrationArgs(
                null,
                pinSetupState,
                pinFlowType,
                otpValidation,
                pinAction
            )
        )
    }

    /**
     * Skipped when the view is being recreated, so a configuration change does not send the entry
     * route twice. Origins other than Creation and NewDevice send nothing.
     */
    private fun navigateAfterValidation(recreatingView: Boolean) {
        if (recreatingView) return
        if (pinFlowType == LoginOrigin.Creation) {
            twoFaEventHandler.sendEvent(EntryPointRouteArgs(pinSetupState))
        } else if (pinFlowType == LoginOrigin.NewDevice) {
            twoFaEventHandler.sendEvent(EntryPointCallbackArgs(pinSetupState))
        }
    }

    /**
     * Checks run in order and the first failure wins: ("", "123456") gives EventOne, ("12345",
     * "12345") gives EventTwo, ("123456", "123465") gives EventSix, and only ("123456", "123456")
     * gives EventSeven and true. Length counts characters, not digits.
     */
    private fun validatePins(pin: String, pinConfirmation: String): Boolean {
        if (pin.isEmpty() || pinConfirmation.isEmpty()) {
            viewState.events.value = PinViewModel.Event2.EventOne
            return false
        }

        if (pin.length != 6 || pinConfirmation.length != 6) {
            viewState.events.value = PinViewModel.Event2.EventTwo
            return false
        }

        if (pin != pinConfirmation) {
            viewState.events.value = PinViewModel.Event2.EventSix
            return false
        }

        viewState.events.value = PinViewModel.Event2.EventSeven
        return true
    }

    /**
     * Unlike the create and reset paths, the PIN is sent without validatePins, so empty or short
     * values reach launchPinAction unchanged.
     */
    private fun submitPinChange(action: PinAction.ValidatePin) {
        viewState.state.value = PinViewModel.State2.LOADING
        traceHelper.start(TwoFactorPinType.CreatePin)
        pin = action.pin
        launchPinAction(pinAction)
    }

    /**
     * Looks up the account email before starting the email OTP. If the lookup succeeds but there
     * is no email, the generic error is shown and the state returns to IDLE.
     */
    private fun validateOtpEmail(fragmentCaller: Fragment, navController: FragmentNavigator) {
        viewModelScope.launch {
            viewState.state.value = PinViewModel.State2.LOADING
            // Both branches of the result are handled; any other outcome leaves the state at
            // LOADING.
            val externalIdentities = getExternalIdentities()
            if (externalIdentities is Result2.Success) {
                val email = externalIdentities.value.email?.email
                if (email != null) {
                    otpCoordinator.configure({
                        transition = OtpCredential.EmailCredential(email)
                        fragment = fragmentCaller
                        options = pinFormConfig
                        dialogState = twoFaOtpEventNotifier
                        navigationController = navController

                    }) {
                        // On success the email is marked verified and the token saved; the PIN
                        // submission waits for it, as the key registration reads the saved tokens.
                        when (it) {
                            is Result2.Success -> {
                                otpValidation.markEmailVerified()
                                val saving = saveEmailToken(it.value.token)
                                viewModelScope.launch { saving.join(); launchPinAction(pinAction) }
                            }
                            is Result2.Failure -> {
                                viewState.state.value = PinViewModel.State2.IDLE
                                // A failure carrying SendOtpResult.Sent only returns the state to
                                // IDLE without the generic error event.
                                if (it.value != SendOtpResult.Sent) {
                                    viewState.events.value = PinViewModel.Event2.EventTwelve
                                }
                            }
                        }
                    }

                } else {
                    viewState.events.value = PinViewModel.Event2.EventTwelve
                    viewState.state.value = PinViewModel.State2.IDLE
                }
            } else if (externalIdentities is Result2.Failure) {
                viewState.events.value = PinViewModel.Event2.EventTwelve
                viewState.state.value = PinViewModel.State2.IDLE
            }


        }
    }

    /**
     * Despite its name, this runs the SMS and WhatsApp phone OTP flows; the credential passed in
     * decides the channel.
     */
    private fun startOtpFlowForEmail(
        credential: OtpCredential,
        fragmentCaller: Fragment,
        navController: FragmentNavigator,
    ) {
        otpCoordinator.configure({
            transition = credential
            fragment = fragmentCaller
            options = pinFormConfig
            navigationController = navController
            dialogState = twoFaOtpEventNotifier
        },
            {
                when (it) {
                    is Result2.Success -> {
                        otpValidation.markPhoneVerified()
                        val saving = savePhoneToken(it.value.token)
                        // Joining the save first ensures the phone token is stored before either
                        // the email OTP or the key registration starts.
                        viewModelScope.launch {
                            saving.join()
                            // A missing public key also needs the email OTP before the PIN is sent
                            if (emailRequired) {
                                validateOtpEmail(fragmentCaller, navController)
                            } else {
                                launchPinAction(pinAction)
                            }
                        }
                    }
                    is Result2.Failure -> {
                        viewState.state.value = PinViewModel.State2.IDLE
                        // As in the email flow, a Sent result only resets the state and shows no
                        // error event.
                        if (it.value != SendOtpResult.Sent) {
                            viewState.events.value = PinViewModel.Event2.EventTwelve
                        }
                    }
                }
            }
        )
    }

    private fun validateOtpPhoneSms(action: PinAction.ValidateOtpPhoneSms) {
        viewModelScope.launch {

            viewState.state.value = PinViewModel.State2.LOADING
            // A null phone account ends the flow with the generic error, since no SMS credential
            // can be built.
            val phoneAccount = getPhoneAccountUseCase()
            if (phoneAccount != null) {
                val credential = OtpCredential.SmsCredential(phoneAccount)
                startOtpFlowForEmail(
                    credential,
                    action.fragmentCaller,
                    action.navigationController
                )
            } else {
                viewState.events.value = PinViewModel.Event2.EventTwelve
                viewState.state.value = PinViewModel.State2.IDLE
            }

        }
    }

    private fun validateOtpPhoneWhatsApp(action: PinAction.ValidateOtpPhoneWhatsApp) {
        viewModelScope.launch {
            viewState.state.value = PinViewModel.State2.LOADING
            // Mirrors validateOtpPhoneSms, differing only in building a WhatsApp credential.
            val phoneAccount = getPhoneAccountUseCase()
            if (phoneAccount != null) {
                val credential = OtpCredential.WhatsAppCredential(phoneAccount)
                startOtpFlowForEmail(
                    credential,
                    action.fragmentCaller,
                    action.navigationController
                )
            } else {
                viewState.events.value = PinViewModel.Event2.EventTwelve
                viewState.state.value = PinViewModel.State2.IDLE
            }
        }
    }

    /**
     * Runs the full submission in one coroutine: register the public key, then use its challenge
     * and key pair with the stored PIN. Every exit path returns the state to IDLE and flushes the
     * trace, directly or through handleResetError.
     */
    private fun launchPinAction(action: PinScreen) = viewModelScope.launch {
        // Cleared before registering so that only a PublicKeyMissingError from this attempt can
        // set it again.
        emailRequired = false

        val enteredPin = pin
        if (enteredPin == null) {
            commonErrorLogger.log(VelriLixScenario.CreatePinError)
            viewState.events.value = PinViewModel.Event2.EventTwelve
            viewState.state.value = PinViewModel.State2.IDLE
            traceHelper.flush()
            return@launch
        }

        val registration = registerPublicKey.invoke()
        when (registration) {
            is Result2.Success -> {
                val tokenPair = registration.value

                // NewPinScreen submits the PIN through registerPin, and RecoveryPinScreen signs
                // the challenge through resetPin; both receive the same challenge and key pair.
                val result = when (action) {
                    PinScreen.NewPinScreen -> registerPin.submit(
                        tokenPair.challenge,
                        tokenPair.keyPairWrapper,
                        enteredPin
                    )
                    PinScreen.RecoveryPinScreen -> resetPin.signChallenge(
                        tokenPair.challenge,
                        tokenPair.keyPairWrapper,
                        enteredPin
                    )
                }

                when (result) {
                    is Result2.Success -> {
                        // The no-error callback is sent before the success event and the IDLE
                        // state.
                        emitNoErrorEvent()
                        viewState.events.value = PinViewModel.Event2.EventEight
                        viewState.state.value = PinViewModel.State2.IDLE
                        traceHelper.flush()
                    }
                    is Result2.Failure -> handleResetError(result.value)
                }
            }
            is Result2.Failure -> {
                // The state is reset before handleRegisterError, which leaves state and trace
                // untouched, so the flush follows it here.
                viewState.state.value = PinViewModel.State2.IDLE
                handleRegisterError(registration.value)
                traceHelper.flush()
            }
        }
    }


    /**
     * Routes each action to one handler: ResetPin goes to submitEmailPin, ValidatePin skips PIN
     * validation, and ValidateOtpEmail unpacks the fragment and navigator itself.
     */
    override fun dispatchViewAction(viewAction: PinAction) = when (viewAction) {
        is PinAction.InitAction -> updateState(
            viewAction.origin,
            viewAction.isRecreatingView,
            viewAction.twoFaPinRegistrationType,
            viewAction.pinAction
        )
        is PinAction.CreatePin -> submitPin(viewAction)
        is PinAction.ResetPin -> submitEmailPin(viewAction)
        is PinAction.ValidateOtpPhoneSms -> validateOtpPhoneSms(viewAction)
        is PinAction.ValidateOtpPhoneWhatsApp -> validateOtpPhoneWhatsApp(viewAction)
        is PinAction.ValidateOtpEmail -> validateOtpEmail(
            viewAction.fragmentCaller,
            viewAction.navigationController
        )
        is PinAction.ValidatePin -> submitPinChange(viewAction)
    }.asExhaustive

    /**
     * Flushes the watchdog when the ViewModel is cleared, so a submission still pending at that
     * point is flushed too.
     */
    override fun onCleared() {
        super.onCleared()
        traceHelper.flush()
    }

    /**
     * Used as the lazy initializer for pinFormConfig; each call builds a new OtpBehavior, but lazy
     * invokes it only once.
     */
    private object DefaultPinFormConfigFactory : () -> OtpBehavior {
        override fun invoke(): OtpBehavior =
            OtpBehavior().withClearStack().disableAll().withSeparateBackStack().withProfileMessage()
    }
}
