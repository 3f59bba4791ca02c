/*
 * Runs a launch's list of auth challenges one at a time and reports the outcome. Init stores the
 * arguments, fragment and navigator in lateinit fields, tracks the start and opens the first
 * unexecuted challenge. Phone and email OTP go through the injected ScreenConfigurer, while a
 * two-factor PIN only posts an Idle event to the view. Each outcome, whether from the OTP callback
 * or a FinishAuthChallengeExecution action, marks a challenge executed and tracks it; a
 * non-success result or the last success posts OnFinishAuthChallengeManager. After a success with
 * challenges left, the next one starts only when a Dismiss action arrives.
 */
package authchallenge2

import androidx.fragment.app.Fragment
import app.auth.AuthChallenge
import app.auth.AuthChallengeType
import app.authchallenge.AuthChallengeManagerFragmentArgs
import navigation3.ScreenConfigurer
import app.analytics14.AnalyticsTracker
import navigation.FragmentNavigator
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpPromptState
import auth.otp.OtpRequestState
import auth.otp.PreConditionChallenge
import auth.otp.SendOtpResult
import auth.otp.TokenResult
import app.result2.Result2
import app.screenstate.ScreenState
import app.ui.asExhaustive
import validation.BaseViewModel

internal class AuthChallengeViewModel(
    override val viewState: AuthChallengeViewStateHolder,
    private val otpCoordinator: ScreenConfigurer,
    private val authChallengeEventsRouter: AnalyticsTracker
) : BaseViewModel<AuthChallengeViewStateHolder, AuthChallengeViewAction>() {

    /**
     * These fields are assigned only by handleInit on a fresh view, so any action that reaches
     * tracking or posting before that Init throws UninitializedPropertyAccessException.
     */
    private lateinit var authContextId: String
    private lateinit var authScope: String
    private lateinit var authChallenges: List<AuthChallenge>
    private lateinit var fragment: Fragment
    private lateinit var navController: FragmentNavigator
    private lateinit var authChallengeTypesInString: String

    /**
     * Built once on first use and shared by the phone and email OTP flows.
     */
    private val otpPresenter by lazy {
        OtpBehavior()
            .withSeparateBackStack()
            .withClearStack()
            .withProfileMessage()
    }

    private fun startNextChallenge() {
        processNextChallenge()
    }

    override fun dispatchViewAction(viewAction: AuthChallengeViewAction) {
        when(viewAction) {
            is AuthChallengeViewAction.Init ->
                handleInit(viewAction)
            is AuthChallengeViewAction.FinishAuthChallengeExecution ->
                finishChallenge(viewAction.challenge, viewAction.challengeExecutionResult)
            is AuthChallengeViewAction.Dismiss -> startNextChallenge()
            is AuthChallengeViewAction.FinishAuthChallengeManager ->
                postFinishResult(viewAction.challengeExecutionResult)
        }.asExhaustive()
    }

    private fun handleInit(viewAction: AuthChallengeViewAction.Init) {
        // On a recreated view nothing is reassigned, tracked or restarted, so an in-progress
        // challenge is not launched a second time.
        if(!viewAction.isRecreatingView) {
            authContextId = viewAction.args.authContextId
            authChallenges = viewAction.args.authChallenges
            authChallengeTypesInString = viewAction.args.joinChallengeNames()
            authScope = viewAction.args.authScope
            fragment = viewAction.fragmentCaller
            navController = viewAction.navigationController
            trackStart()
            startNextChallenge()
        }
    }

    /**
     * Starts the first challenge that is not executed yet.
     * If any challenge fails or is cancelled, process stops and FINISH event is executed.
     * If all challenges pass, process also stops and FINISH event is executed.
     */
    private fun processNextChallenge() {
        // Only the first unexecuted challenge is started; when all are executed, or its type
        // matches no branch, nothing happens.
        authChallenges.firstOrNull { !it.executed }
            ?.let { authChallenge ->
                when(authChallenge.authChallengeType) {
                    AuthChallengeType.TWO_FA_PIN ->
                        showTwoFactorPin()
                    // Phone OTP uses Expired as its prompt state and passes the masked challenge
                    // as the request; toChallengeType later maps any state other than Pending back
                    // to OTP_PHONE.
                    AuthChallengeType.OTP_PHONE ->
                        startOtpFlow(
                            otpType = OtpPromptState.Expired,
                            behavior = otpPresenter,
                            otpRequest = buildOtpRequest(challengeMasked = authChallenge.challengeMasked)
                        )
                    // Email OTP uses Pending, which toChallengeType maps back to OTP_EMAIL, and
                    // carries the request inside the email credential with no separate request.
                    AuthChallengeType.OTP_EMAIL ->
                        startOtpFlow(
                            otpType = OtpPromptState.Pending,
                            behavior = otpPresenter,
                            credential = OtpCredential.EmailCredential(
                                preConditionChallenge = buildOtpRequest(challengeMasked = authChallenge.challengeMasked)
                            ),
                            otpRequest = null
                        )
                    else -> Unit
                }
            }
    }

    private fun startOtpFlow(
        otpType: OtpPromptState,
        behavior: OtpBehavior,
        otpRequest: PreConditionChallenge? = null,
        credential: OtpCredential = OtpCredential.NoCredential
    ) {
        // The builder lambda fills the OTP screen setup from the stored fragment and navigator;
        // onResult reports success as Idle.
        otpCoordinator.configure(
            {
                transition = credential
                this.fragment = this@AuthChallengeViewModel.fragment
                options = behavior
                presentation = OtpRequestState.Requested
                backBehavior = otpType
                dialogState = null
                navigationController = this@AuthChallengeViewModel.navController
                result = otpRequest
            },
            onResult = { result ->
                when(result) {
                    is Result2.Success -> finishOtpChallenge(otpType, ScreenState.Idle)
                    is Result2.Failure -> {
                        // A failure whose value is SendOtpResult.Sent is reported as Loading,
                        // which is tracked as a user cancel; every other failure becomes Empty.
                        if(result.value is SendOtpResult.Sent) {
                            finishOtpChallenge(otpType, ScreenState.Loading)
                        }
                        else {
                            finishOtpChallenge(otpType, ScreenState.Empty)
                        }
                    }
                }
            }
        )
    }

    private fun showTwoFactorPin() {
        // Starting the PIN step only posts the Idle event; nothing is marked executed until an
        // outcome is reported back.
        viewState.events.postValue(AuthChallengeViewStateHolder.AuthChallengeEvent.Idle)
    }

    private fun trackStart() {
        // The start event reports all challenge names as joined by the launch arguments.
        authChallengeEventsRouter.trackSelection(
            authScope = authScope,
            authContextId = authContextId,
            authChallenges = authChallengeTypesInString
        )
    }

    private fun trackFinish(challengeResult: ScreenState) {
        authChallengeEventsRouter.trackClick(
            authScope = authScope,
            authContextId = authContextId,
            authChallenges = authChallengeTypesInString,
            result = challengeResult.toResultString()
        )
    }

    private fun trackChallengeResult(challengeType: String, challengeResult: ScreenState) {
        // Per-challenge tracking sends that one challenge's type value rather than the joined
        // list.
        authChallengeEventsRouter.trackImpression(
            authScope = authScope,
            authContextId =  authContextId,
            authChallenges = challengeType,
            result = challengeResult.toResultString()
        )
    }



    private fun finishChallenge(
        challenge: AuthChallenge,
        challengeExecutionResult: ScreenState
    ) {
        trackChallengeResult(
            challengeType = challenge.authChallengeType.value,
            challengeResult = challengeExecutionResult
        )
        // The first unexecuted entry is marked, not the passed challenge, which serves only for
        // tracking; for [OTP_PHONE, TWO_FA_PIN] any first outcome marks OTP_PHONE.
        authChallenges.firstOrNull { !it.executed }?.executed = true
        // Example: with three challenges, a success on the first posts nothing and leaves two; a
        // failure on the second posts at once, so the third never runs.
        if(challengeExecutionResult is ScreenState.Idle) {
            // if the execution result is positive, post result only once no challenge is left,
            // otherwise stop and post result
            if(authChallenges.firstOrNull { !it.executed } == null) {
                postFinishResult(challengeExecutionResult)
            }
        }
        else {
            postFinishResult(challengeExecutionResult)
        }
    }

    /**
     * Reached both from finishChallenge and directly from a FinishAuthChallengeManager action,
     * which skips marking and per-challenge tracking.
     */
    private fun postFinishResult(
        challengeResult: ScreenState
    ) {
        trackFinish(challengeResult)
        viewState.events.postValue(
            AuthChallengeViewStateHolder.AuthChallengeEvent.OnFinishAuthChallengeManager(
                authContextId = authContextId,
                challengeResult = challengeResult
            )
        )
    }

    private fun finishOtpChallenge(otpType: OtpPromptState, challengeResult: ScreenState) {
        // A fresh AuthChallenge built from the prompt state's type is enough, since
        // finishChallenge reads only its type.
        finishChallenge(AuthChallenge(otpType.toChallengeType()), challengeResult)
    }

    private fun OtpPromptState.toChallengeType(): AuthChallengeType =
        if(this is OtpPromptState.Pending) AuthChallengeType.OTP_EMAIL
        else AuthChallengeType.OTP_PHONE

    private fun buildOtpRequest(challengeMasked: String): PreConditionChallenge =
        PreConditionChallenge(
            authContextId = authContextId,
            maskedChallenge = challengeMasked
        )

    /**
     * Idle becomes SUCCESS, Loading becomes CANCELED_BY_USER, and every other state, including
     * Empty, becomes ERROR.
     */
    private fun ScreenState.toResultString() =
        when(this) {
            is ScreenState.Idle -> "SUCCESS"
            is ScreenState.Loading -> "CANCELED_BY_USER"
            else -> "ERROR"
        }.asExhaustive()
}
