/*
 * Routes outcomes from a state machine to screen changes in a Facebook sign-in flow and turns
 * error outcomes into follow-up tasks. View, Cancellable and Idle outcomes each open one screen
 * through facebookAuthenticationNavigator. Error outcomes start a coroutine that runs one task and
 * posts the task's result back as the next intention. A Done progress outcome hands control to the
 * phone coordinator, and its finished intention is dispatched back here as Enabled.
 * setNavigationController gives the same controller to both the navigator and the phone
 * coordinator.
 */
package app.authentication.coordinator

import account.AuthenticationTask
import androidx.fragment.app.Fragment
import app.auth.task.GetOtpPhoneTypeTask
import app.auth.task.PhoneOtpTask
import app.di.modules.AuthCoordinator as PhoneAuthenticationCoordinator
import app.authentication.rememberme.SaveRememberMeTask
import app.authentication.task.ChallengeEmailTask
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.authentication.task.UpdateFacebookAuthenticationFlowMetadataTask
import app.authentication.task2.AuthenticateTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateMachineProvider
import app.outcome2.Outcome
import app.screen.CredentialType
import app.ui.asExhaustive
import auth4.AuthFlow
import authentication2.ChallengeType
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import screenstate.ScreenState

/**
 * The first three constructor arguments go only to the base state machine coordinator. Most tasks
 * are used only by handleLoadingState. replicateAuthDataTask and restoreAuthDataTask are also run
 * by the two suspend wait methods.
 */
class FacebookAuthenticationCoordinator(
        stateMachineProvider: StateMachineProvider<ScreenState, Outcome>,
        commonErrorLogger: ErrorLogger,
        authenticationRemoteConfigService: AuthenticationRemoteConfigService,
        private val facebookAuthenticationNavigator: AuthNavigator,
        private val createAccountTask: AuthenticationTask,
        private val updateFacebookAuthenticationFlowMetadataTask: UpdateFacebookAuthenticationFlowMetadataTask,
        private val getOtpPhoneTypeTask: GetOtpPhoneTypeTask,
        private val saveRememberMeTask: SaveRememberMeTask,
        private val phoneAuthenticationCoordinator: PhoneAuthenticationCoordinator,
        private val authenticateTask: AuthenticateTask,
        private val updatePhoneOtpMetadataTask: PhoneOtpTask,
        private val challengeEmailTask: ChallengeEmailTask,
        private val replicateAuthDataTask: ReplicateAuthDataTask,
        private val restoreAuthDataTask: RestoreAuthDataTask) :
    AndroidStateMachineCoordinator<ScreenState, Outcome>(
        stateMachineProvider,
        commonErrorLogger,
        authenticationRemoteConfigService), AuthCoordinator {
    /**
     * Both the navigator and the phone coordinator get this controller, so both flows push
     * fragments onto the same navigation stack.
     */
    override fun setNavigationController(navigationController: FragmentNavigator) {
        facebookAuthenticationNavigator.setNavigationController3(navigationController)
        phoneAuthenticationCoordinator.attachNavigationController(navigationController)
    }

    /**
     * The back-stack step always runs first. For example, a null intention with
     * addNavigationButton false only adds the fragment to the FACEBOOK_STACK_NAME stack.
     */
    override fun finishFlow(currentIntention: ScreenState?, fragment: Fragment?, addNavigationButton: Boolean) {
        facebookAuthenticationNavigator.showFragmentInBackStack(fragment, "FACEBOOK_STACK_NAME")

        // A null intention is skipped, so stateListener only ever receives a real ScreenState.
        if (currentIntention != null) {
            stateListener.invoke(currentIntention)
        }

        if (addNavigationButton) {
            facebookAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * Each outcome below either opens one screen, passing this coordinator so the screen can
     * report back, or does nothing.
     */
    override fun handleNavigationState(currentIntention: ScreenState?, state: Outcome, fragment: Fragment?) {
        when (state) {
            is Outcome.ViewState -> {
                (when (state) {
                    is Outcome.ViewState.Empty -> facebookAuthenticationNavigator.openPhoneScreen(fragment, this)
                    Outcome.ViewState.Failed -> facebookAuthenticationNavigator.openAccountBlocked(fragment, this)
                    // The true flag is passed through unchanged to openNameScreen (the last
                    // screen), alongside the fragment and this coordinator.
                    Outcome.ViewState.Hidden -> facebookAuthenticationNavigator.openNameScreen(true, fragment, this)
                    Outcome.ViewState.Loading -> facebookAuthenticationNavigator.openEmailChallenge(fragment, this)
                }).asExhaustive()
            }
            is Outcome.Cancellable -> when (state) {
                is Outcome.Cancellable.Cancelled -> facebookAuthenticationNavigator.openFacebookLogin(fragment, this)
            }.asExhaustive()
            is Outcome.Idle -> when (state) {
                is Outcome.Idle.Started -> facebookAuthenticationNavigator.onPrimaryFragmentCompleted(fragment, this)
                is Outcome.Idle.Stopped -> facebookAuthenticationNavigator.onSecondaryFragmentCompleted(fragment, this)
            }.asExhaustive()
            // These errors are handled in handleLoadingState, where each maps to a task, so the view
            // layer deliberately does nothing for them.
            Outcome.Error.Validation,
            Outcome.Error.Client,
            Outcome.Error.Network,
            Outcome.Error.Offline,
            Outcome.Error.Parse,
            Outcome.Error.Server,
            Outcome.Progress.Done,
            Outcome.Error.Timeout,
            Outcome.Error.Unauthorized,
            Outcome.Error.Unknown -> {
            }
            // Ready also leads to no navigation, and neither handleLoadingState nor
            // handleTransition acts on it.
            Outcome.Ready -> {
            }
        }
    }

    /**
     * An ErrorState with a message shows that message. An ErrorState whose message is null and
     * every other intention just show the fragment.
     */
    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        return when (intention) {
            is ScreenState.ErrorState -> intention.message
                    ?.let { facebookAuthenticationNavigator.showErrorMessage(fragment, it) }
                    ?: facebookAuthenticationNavigator.showFragment(fragment)
            else -> facebookAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * Only Progress outcomes are acted on, and of those only Done. Any other outcome passes
     * through without effect.
     */
    override fun handleTransition(
            currentIntention: ScreenState?,
            state: Outcome,
            fragment: Fragment?,
            onStateChangeListener: (() -> Unit)?) {
        (state as? Outcome.Progress)?.let { progress ->
            when (progress) {
                is Outcome.Progress.Done -> registerIntentionListener(
                    fragment,
                    onStateChangeListener
                )
            }.asExhaustive()
        }
    }

    /**
     * A listener is registered on the phone coordinator every time a Done progress state arrives.
     * Both Animated and Enabled from the phone flow become a single Enabled here, and any other
     * intention is ignored.
     */
    private fun registerIntentionListener(fragment: Fragment?, callback: (() -> Unit)?) {
        // Continue this flow once the phone flow reports a finished intention
        phoneAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated,
                is ScreenState.Enabled -> dispatchIntention(ScreenState.Enabled, fragment, callback)
                else -> Unit
            }
        }
    }

    /**
     * Suspends until replicateAuthDataTask.fetchNext returns. Its result is discarded, unlike the
     * Offline case in handleLoadingState, where the same call's result becomes the next intention.
     */
    override suspend fun waitForPendingWork() {
        replicateAuthDataTask.fetchNext()
    }

    /**
     * Suspends on restoreAuthDataTask.fetchNext and discards its result.
     */
    override suspend fun awaitPendingOperations() {
        restoreAuthDataTask.fetchNext()
    }

    /**
     * Returns at once because the task runs inside launch. Outcomes that are not Error start a
     * coroutine that does nothing.
     */
    override fun handleLoadingState(currentIntention: ScreenState?, state: Outcome, fragment: Fragment?) {
        launch {
            (state as? Outcome.Error)?.let { error ->
                val intention = when (error) {
                    is Outcome.Error.Offline -> replicateAuthDataTask.fetchNext()
                    is Outcome.Error.Timeout -> authenticateTask.execute()
                    is Outcome.Error.Unauthorized -> createAccountTask.execute()
                    is Outcome.Error.Unknown -> getOtpPhoneTypeTask.fetchNext()
                    is Outcome.Error.Validation -> saveRememberMeTask.fetchNext()
                    // Timeout and Parse both use authenticateTask, but only Parse passes
                    // CredentialType.PHONE. For example, Error.Server runs the phone OTP task with
                    // PhoneVariantB, and whatever intention it returns is posted below.
                    Outcome.Error.Network -> updateFacebookAuthenticationFlowMetadataTask.fetchNext()
                    Outcome.Error.Server -> updatePhoneOtpMetadataTask.execute(AuthFlow.Phone2.PhoneVariantB)
                    Outcome.Error.Client -> challengeEmailTask.execute(ChallengeType.NEW_LOGIN_SUGGESTION)
                    Outcome.Error.Parse -> authenticateTask.execute(CredentialType.PHONE)
                }.asExhaustive()

                // The scope may have been cancelled while the task was running
                if (coroutineContext.isActive) {
                    // The task's intention reaches the state machine only from here, so a
                    // cancelled coroutine drops it.
                    postIntention(intention, fragment)
                }
            }
        }
    }

    /**
     * currentIntention and outcome are ignored. Every empty state leads to the same
     * navigateToFragment call.
     */
    override fun handleEmptyState(currentIntention: ScreenState?, outcome: Outcome?, fragment: Fragment?) =
            facebookAuthenticationNavigator.navigateToFragment(fragment)
}
