/*
 * Runs OTP flows for a calling fragment. Each start call records the coordinator, navigator and
 * caller, then reads the account authentication on the main-dispatcher scope and picks a
 * credential by intention: resend uses the email, start uses WhatsApp and verify uses SMS. For
 * start and verify a phone wins over a precondition challenge, and if neither is present
 * ScreenState.Active is posted instead. startModule hands the credential, event listener,
 * navigator and top caller to the screen configurer. On success it stores the OTP channel, updates
 * the token metadata and posts a screen state to the top caller; a Sent failure pops the caller
 * and posts Inactive to it.
 */
package app.merchant.inject

import androidx.fragment.app.Fragment
import app.authentication.AuthenticationError
import app.injection.factory.UpdateTokenMetadataUseCase
import app.screen.toCredentialType
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.SendOtpResult
import auth.otp.PreConditionChallenge
import auth4.OtpChannel
import app.phone2.PhoneAccount
import account.usecase2.GetAccountAuthentication
import authentication.UpdateAuthenticationOtpType
import dispatchers.DispatcherProvider
import error.logging.ErrorLogger
import melvifen.IntentionHandler
import java.util.ArrayDeque
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import navigation3.ScreenConfigurer
import screenstate.ScreenState

class AppOtpProvider(
    private val otpCoordinator: ScreenConfigurer,
    private val dispatchers: DispatcherProvider,
    private val otpEventNotifier: OtpEventListener,
    private val getAccountAuthenticationUseCase: GetAccountAuthentication,

    private val updateTokenMetadataUseCase: UpdateTokenMetadataUseCase,
    private val updateAuthenticationOtpType: UpdateAuthenticationOtpType,
    private val errorLogger: ErrorLogger
) : OtpProvider {

    /**
     * Scope on the main dispatcher; exposing its context lets the provider serve as the
     * CoroutineScope the interface requires, and every launch below runs on main.
     */
    private val scope = CoroutineScope(dispatchers.main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Only setup assigns these, so reading them before any start call throws
     * UninitializedPropertyAccessException; each later start call replaces them, so callbacks from
     * an earlier flow post to the latest coordinator.
     */
    private lateinit var coordinator: IntentionHandler<ScreenState>
    private lateinit var navController: FragmentNavigator

    /**
     * Each start call pushes its fragment. The top one is the target for screen intentions.
     * a Sent failure pops it and clearStack empties it. peek() returns null when the stack is
     * empty.
     */
    private val callerStack = ArrayDeque<Fragment>()

    /**
     * Chooses the state for the top caller, which is null after clearStack: a precondition gives
     * FocusedAlternate; otherwise the account decides between VisibleBottom (credential must be
     * saved) and FocusedDefault.
     */
    private suspend fun callPostIntention(
        callerStack: ArrayDeque<Fragment>,
        credential: OtpCredential
    ) {
        if (credential.hasPreCondition) {
            coordinator.postIntention(ScreenState.Focused.FocusedAlternate, callerStack.peek())
        } else {
            // The account is read again here, after the token metadata update in startModule,
            // rather than reusing the read made when the flow started.
            val account = getAccountAuthenticationUseCase()
            if (account.hasToSaveCredential) {
                coordinator.postIntention(ScreenState.Visible.VisibleBottom, callerStack.peek())
            } else {
                coordinator.postIntention(ScreenState.Focused.FocusedDefault, callerStack.peek())
            }
        }
    }

    /**
     * startModule returns Unit, so each let yields a non-null value and the elvis chain only falls
     * through when its receiver is null; for example, a null phone with a challenge present starts
     * SmsCredential(preConditionChallenge = it), and only when both are null is Active posted with
     * no target fragment.
     */
    private fun showError(phone: PhoneAccount?, conditionChallenge: PreConditionChallenge?) {
        phone?.let {
            startModule(OtpCredential.SmsCredential(it))
        } ?: conditionChallenge?.let {
            startModule(OtpCredential.SmsCredential(preConditionChallenge = it))
        } ?: coordinator.postIntention(ScreenState.Active)
    }

    /**
     * Same fallback order as showError, but it builds WhatsApp credentials.
     */
    private fun showErrorDialog(phone: PhoneAccount?, conditionChallenge: PreConditionChallenge?) {
        phone?.let {
            startModule(OtpCredential.WhatsAppCredential(it))
        } ?: conditionChallenge?.let {
            startModule(OtpCredential.WhatsAppCredential(preConditionChallenge = it))
        } ?: coordinator.postIntention(ScreenState.Active)
    }

    private fun setup(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    ) {
        navController = navigationController
        // Callers accumulate: each start call pushes one more fragment, and only a Sent failure or
        // clearStack removes them.
        callerStack.push(fragmentCaller)
        this.coordinator = coordinator
    }

    private suspend fun handleCredential(credential: OtpCredential) {
        when (credential) {
            is OtpCredential.SmsCredential -> updateAuthenticationOtpType.updateOtpType(OtpChannel.Sms)
            is OtpCredential.WhatsAppCredential -> updateAuthenticationOtpType.updateOtpType(
                OtpChannel.Whatsapp
            )
            // Email and missing credentials leave the stored OTP type unchanged.
            is OtpCredential.EmailCredential -> {
            }
            OtpCredential.NoCredential -> {
            }
        }
    }

    override fun startNewOtp(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    ) {
        setup(coordinator, navigationController, fragmentCaller)
        // The returned Job is dropped, so this returns before the account is read and the
        // credential chosen; the flow continues on the main scope.
        getOtpCredentialBasedOnOtpType(OtpIntention.StartIntention)
    }

    override fun startResend(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    ) {
        setup(coordinator, navigationController, fragmentCaller)
        getOtpCredentialBasedOnOtpType(OtpIntention.ResendIntention)
    }

    override fun startVerify(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    ) {
        setup(coordinator, navigationController, fragmentCaller)
        getOtpCredentialBasedOnOtpType(OtpIntention.VerifyIntention)
    }

    private fun startModule(credential: OtpCredential) {
        // The block is run by the configurer; fragment is peeked when the block runs, while the
        // result callback reads coordinator and the stack again when it fires.
        otpCoordinator.configure(
            block = {
                dialogState = otpEventNotifier
                navigationController = navController
                transition = credential
                fragment = callerStack.peek()
            },
            onResult = {
                it.mapSuccess { pair ->
                    scope.launch {
                        handleCredential(pair.otpCredential)
                        // The credential type comes from the requested credential, while
                        // handleCredential and callPostIntention use the credential in the result,
                        // and these two can differ.
                        updateTokenMetadataUseCase(pair.token, toCredentialType(credential))
                        callPostIntention(callerStack, pair.otpCredential)
                    }
                }.mapFailure { error ->
                    // The OTP was already sent: return to the fragment that started the flow.
                    if (error is SendOtpResult.Sent) {
                        try {
                            // pop on an empty deque throws NoSuchElementException, which happens
                            // after clearStack or when earlier failures already popped every
                            // caller; it is logged instead. Failures other than Sent are ignored.
                            coordinator.postIntention(ScreenState.Inactive, callerStack.pop())
                        } catch (nsee: NoSuchElementException) {
                            errorLogger.log(AuthenticationError.OtpAuthenticationError())
                        }
                    }
                }
            })
    }

    private fun getOtpCredentialBasedOnOtpType(intention: OtpIntention): Job {
        return scope.launch {
            val accountAuthentication = getAccountAuthenticationUseCase()
            when (intention) {
                // Resend only considers the email: phone and challenge are not used, and a null
                // email posts Active.
                OtpIntention.ResendIntention -> accountAuthentication.email?.let {
                    startModule(OtpCredential.EmailCredential(it))
                } ?: coordinator.postIntention(ScreenState.Active)
                OtpIntention.StartIntention -> {
                    showErrorDialog(
                        accountAuthentication.phone,
                        accountAuthentication.preConditionChallenge
                    )
                }
                OtpIntention.VerifyIntention -> {
                    showError(
                        accountAuthentication.phone,
                        accountAuthentication.preConditionChallenge
                    )
                }
            }
        }
    }

    /**
     * This drops every caller. Until the next start call, peek() returns null and a Sent
     * failure only logs.
     */
    override fun clearStack() {
        callerStack.clear()
    }

    /**
     * One intention per start method, used only to choose the credential branch in
     * getOtpCredentialBasedOnOtpType.
     */
    sealed class OtpIntention {
        object ResendIntention : OtpIntention()
        object VerifyIntention : OtpIntention()
        object StartIntention : OtpIntention()
    }
}
