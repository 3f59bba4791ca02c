/*
 * Drives an OTP verification flow across the screens of an OtpScreens navigator. configure must
 * run first: it builds a ScreenState through the setup lambda, stores the onFinish callback,
 * starts the navigator and picks the first step from the credential, presentation and back
 * behavior. Every later event method reads that state and callback, so calling one before
 * configure throws UninitializedPropertyAccessException. Phone requests turn the verification step
 * into a WhatsApp or SMS credential and route it to the matching code-input screen, and results
 * leave through onFinish as Success with a token or Failure with a SendOtpResult.
 */
package app.feature.ep1

import account.actions.AccountSnapshotLoader
import androidx.fragment.app.Fragment
import app.result2.Result2 as Result
import app.ui.asExhaustive
import auth.otp.OtpCredential
import auth.otp.OtpPromptState
import auth.otp.OtpRequestState
import auth.otp.PhoneVerificationStep
import auth.otp.PreConditionChallenge
import auth.otp.SendOtpResult
import auth.otp.TokenResult
import auth.otp.VerificationEvent
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import navigation3.ScreenState
import app.phone2.PhoneAccount
import phone.ddi.PhoneNumberParser

class OtpFlowController(
    private val otpNavigator: OtpScreens,
    private val phoneFactory: PhoneNumberParser,
    private val dispatchers: DispatcherProvider,
    private val getUserAccountUseCase: AccountSnapshotLoader,
) : OtpFlowController2,
        CoroutineScope {

    // region Members
    private lateinit var onFinish: (Result<TokenResult, SendOtpResult>) -> Unit
    /**
     * Replaced by each configure call and then mutated by the event methods, which store the
     * current fragment and credential here.
     */
    private lateinit var config: ScreenState

    /**
     * A getter is computed on each access, so referring to coroutineScope, which is declared
     * below, does not read it during construction.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val coroutineScope = CoroutineScope(dispatchers.mainDispatcher)
    // endregion

    // region Events
    override fun configure(
        setup: ScreenState.() -> Unit,
        onFinish: (Result<TokenResult, SendOtpResult>) -> Unit,
    ) {
        // Each call starts from a fresh ScreenState, so settings from an earlier flow do not carry
        // over; setup then fills it in place.
        config = ScreenState()
        this.onFinish = onFinish
        config.setup()

        // The also block calls start only when a controller exists; the value itself is kept just
        // for the null check below.
        val navigationController = config.navigationController?.also { controller ->
            otpNavigator.start(controller, config.options.shouldUseSeparateBackStack)
        }
        // A missing navigation controller reports Throttled and ends the flow here.
        if (navigationController == null) {
            onFinish.invoke(Result.Failure(SendOtpResult.Throttled))
            return
        }

        val fragment = config.fragment
        // A missing fragment reports UnknownResult and likewise ends the flow here.
        if (fragment == null) {
            onFinish.invoke(Result.Failure(SendOtpResult.UnknownResult))
            return
        }
        val credential = config.transition
        // Branch order matters: any real credential (email, SMS or WhatsApp) goes straight to code
        // input even if presentation is Cancelled. Only NoCredential reaches the Queued check, and
        // only when neither Cancelled nor Locked applies does it continue to handleAccountState.
        when {
            credential !is OtpCredential.NoCredential -> navigateToOtpVerification()
            config.presentation is OtpRequestState.Cancelled || config.backBehavior is OtpPromptState.Locked -> {
                onFinish.invoke(Result.Failure(SendOtpResult.Queued))
            }
            else -> handleAccountState()
        }
    }

    /**
     * Reached from configure only when presentation is not Cancelled, so on that path the
     * Cancelled branch is never taken.
     */
    private fun handleAccountState() {
        val state = config.presentation
        when (state) {
            is OtpRequestState.Requested -> navigateToNextStep()
            is OtpRequestState.Cancelled -> Unit
        }
    }

    override fun sendOtpToPhone(
        phone: String?,
        ddi: Int?,
        phoneOtpType: PhoneVerificationStep,
        caller: Fragment?,
        preConditionChallenge: PreConditionChallenge?,
    ) {
        // A non-null caller replaces the stored fragment, and a null one keeps the previous
        // fragment.
        config.fragment = if (caller != null) caller else config.fragment
        // Parsing runs only when both phone and ddi are given; if either is null, a null account
        // is carried into the credential.
        val account = if (phone != null && ddi != null) phoneFactory.parseNumber(ddi, phone) else null
        requestOtpFromPhone(account, preConditionChallenge, phoneOtpType)
    }

    /**
     * Reports success with the credential currently in config first, then returns to the email
     * screen only when the options ask for the stack to be cleared.
     */
    override fun showOtpForEmail(fragment: Fragment?, token: String) {
        val credential = config.transition
        onFinish.invoke(Result.Success(TokenResult(token, credential)))
        if (config.options.onFinishShouldClearStack) {
            otpNavigator.navigateBackToEmail(fragment)
        }
    }

    /**
     * Switches the flow to an email credential and then reuses the same routing as configure,
     * which leads to showEmailCodeInput.
     */
    override fun showOtpForPhone(email: String, fragment: Fragment?) {
        config.fragment = fragment ?: config.fragment
        config.transition = OtpCredential.EmailCredential(email)
        navigateToOtpVerification()
    }

    /**
     * Passes the failure unchanged to onFinish; no navigation happens here.
     */
    override fun showOtpResult(fragment: Fragment?, failure: SendOtpResult) {
        onFinish.invoke(Result.Failure(failure))
    }

    /**
     * Runs in a fixed order: it notifies the dialog state of a phone resend when one exists,
     * reports Sent as a Failure result, then pops the fragment.
     */
    override fun showPhoneScreen(fragment: Fragment?) {
        config.dialogState?.onEvent(VerificationEvent.ResendPhoneOtp)
        onFinish.invoke(Result.Failure(SendOtpResult.Sent))
        otpNavigator.popFragment(fragment)
    }

    // endregion

    // region Navigation
    private fun navigateToOtpVerification() {
        // NoCredential shows nothing, so this method leaves the screen unchanged until a
        // credential has been stored.
        when (val credential = config.transition) {
            is OtpCredential.EmailCredential -> otpNavigator.showEmailCodeInput(
                config.dialogState,
                credential,
                config.options,
                config.fragment
            )
            is OtpCredential.NoCredential -> Unit
            is OtpCredential.SmsCredential -> otpNavigator.showPhoneCodeInput(
                config.dialogState,
                credential,
                config.options,
                config.fragment
            )
            is OtpCredential.WhatsAppCredential -> otpNavigator.showPhoneCodeAltInput(
                config.dialogState,
                credential,
                config.options,
                config.fragment
            )
        }
    }

    private fun navigateToNextStep() {
        // Pending opens the email OTP screen, Expired opens phone input with config.result as the
        // pre-condition challenge, and Locked does nothing.
        when (config.backBehavior) {
            is OtpPromptState.Pending -> otpNavigator.showEmailOtp(config.dialogState, config.fragment)
            // The fourth parameter keeps its default value
            is OtpPromptState.Expired -> otpNavigator.showPhoneInput(
                config.dialogState,
                config.statusBar,
                config.fragment,
                preConditionChallenge = config.result,
            )
            OtpPromptState.Locked -> Unit
        }
    }

    private fun requestOtpFromPhone(
        account: PhoneAccount?,
        preConditionChallenge: PreConditionChallenge?,
        phoneOtpType: PhoneVerificationStep,
    ) {
        // Example: PhoneSignIn with a parsed account yields WhatsAppCredential(account,
        // challenge), which navigateToOtpVerification sends to showPhoneCodeAltInput, while
        // PhoneSignOut yields SmsCredential and goes to showPhoneCodeInput.
        val requestAction = when (phoneOtpType) {
            is PhoneVerificationStep.PhoneSignIn ->
                OtpCredential.WhatsAppCredential(account, preConditionChallenge)
            is PhoneVerificationStep.PhoneSignOut ->
                OtpCredential.SmsCredential(account, preConditionChallenge)
        }
        // The credential must be stored before navigating, because navigateToOtpVerification reads
        // config.transition rather than taking an argument.
        config.transition = requestAction.asExhaustive
        navigateToOtpVerification()
    }
    // endregion
}
