/*
 * Coordinates a phone sign-in flow by turning each CardState into either a navigator call or a
 * background task. handleNavigationState picks a screen for loaded and action states, while
 * handleLoadingState runs a task for interaction states inside a coroutine. It then feeds the
 * task's resulting intention back through postIntention. prepareIntention and finishFlow decide
 * which fragment or error message the navigator shows. Every screen change goes through
 * phoneAuthenticationNavigator, so that navigator must have a controller attached before
 * navigation works.
 */
package app.di.modules

import account.AuthenticationTask
import androidx.fragment.app.Fragment
import app.auth.task.GetOtpPhoneTypeTask
import app.authentication.rememberme.SaveRememberMeTask
import app.authentication.task.ChallengeEmailTask
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.authentication.task.UpdatePhoneAuthenticationFlowMetadataTask
import app.authentication.task2.AuthenticateTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateMachineProvider
import app.screen.CredentialType
import app.ui.asExhaustive
import authentication2.ChallengeType
import card.state.CardState
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import provider.GetEmailIdentityProviderTask
import provider.GetPhoneIdentityProviderTask
import screenstate.ScreenState

/**
 * The first three constructor arguments go only to the base coordinator; the rest are held for the
 * navigation and task dispatch below.
 */
class AppPhoneAuthenticationCoordinator(
    stateMachineProvider: StateMachineProvider<ScreenState, CardState>,
    commonErrorLogger: ErrorLogger,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val getOtpPhoneTypeTask: GetOtpPhoneTypeTask,
    private val createAccountTask: AuthenticationTask,
    private val getEmailIdentityProviderTask: GetEmailIdentityProviderTask,
    private val getPhoneIdentityProviderTask: GetPhoneIdentityProviderTask,
    private val phoneAuthenticationNavigator: PhoneAuthNavigator,
    private val saveRememberMeTask: SaveRememberMeTask,
    private val updatePhoneAuthenticationFlowMetadataTask: UpdatePhoneAuthenticationFlowMetadataTask,
    private val challengeEmailTask: ChallengeEmailTask,
    private val authenticateTask: AuthenticateTask,
    private val replicateAuthDataTask: ReplicateAuthDataTask,
    private val restoreAuthDataTask: RestoreAuthDataTask,
) : AndroidStateMachineCoordinator<ScreenState, CardState>(
    stateMachineProvider = stateMachineProvider,
    commonErrorLogger = commonErrorLogger,
    authenticationRemoteConfigService = authenticationRemoteConfigService
), AuthCoordinator {
    /**
     * The fragment is first recorded in the back stack named "PHONE_STACK_NAME". Only after that
     * is the listener notified, and the fragment is shown only when finish is true.
     */
    override fun finishFlow(screenState: ScreenState?, fragment: Fragment?, finish: Boolean) {
        phoneAuthenticationNavigator.showFragmentInBackStack(
            fragment,
            "PHONE_STACK_NAME"
        )
        // A null screenState skips the listener, but both navigator calls still run.
        screenState?.let(stateListener)
        if (finish) phoneAuthenticationNavigator.showFragment(fragment)
    }

    /**
     * This handles screen changes only. Interaction states do no navigation here because
     * handleLoadingState runs their work.
     */
    override fun handleNavigationState(screenState: ScreenState?, state: CardState, fragment: Fragment?) {
        // Several states can share a screen. For example, both LoadedState.Success and
        // LoadedState.Loading lead to showConfirmEmail, and Retry, an object, leads to
        // showAccountBlocked.
        when (state) {
            is CardState.LoadedState -> when (state) {
                is CardState.LoadedState.Empty -> phoneAuthenticationNavigator.showPhone(fragment, this)
                is CardState.LoadedState.Failed -> phoneAuthenticationNavigator.showEmail(fragment, this)
                is CardState.LoadedState.Idle -> phoneAuthenticationNavigator.showName(fragment, this)
                is CardState.LoadedState.Success,
                is CardState.LoadedState.Loading -> phoneAuthenticationNavigator.showConfirmEmail(fragment, this)
                is CardState.LoadedState.Refreshing -> phoneAuthenticationNavigator.showEmailChallenge(fragment, this)
                CardState.LoadedState.Retry -> phoneAuthenticationNavigator.showAccountBlocked(fragment, this)
            }.asExhaustive()
            is CardState.ActionState -> when (state) {
                is CardState.ActionState.Dismiss -> phoneAuthenticationNavigator.showFirstStep(fragment, this)
                is CardState.ActionState.Swipe -> phoneAuthenticationNavigator.showSecondStep(fragment, this)
                is CardState.ActionState.Tap -> phoneAuthenticationNavigator.showThirdStep(fragment, this)
            }.asExhaustive()
            CardState.InteractionState.Drag,
            CardState.InteractionState.Focus,
            CardState.InteractionState.Hover,
            CardState.InteractionState.LongPress,
            CardState.InteractionState.Pan,
            CardState.InteractionState.Pinch,
            CardState.InteractionState.Press,
            CardState.InteractionState.Rotate,
            CardState.InteractionState.Scroll,
            CardState.InteractionState.Tap,
            CardState.InteractionState.Zoom -> {

            }

            // Release does nothing here, the same as the group above; it gets its work in
            // handleLoadingState.
            CardState.InteractionState.Release -> {

            }

            // Unknown is also ignored by handleLoadingState, because it is not an
            // InteractionState, so it produces no navigation and no work.
            CardState.Unknown -> {

            }
        }
    }

    /**
     * An ErrorState carrying a message shows that message. An ErrorState without one, and every
     * other intention, falls back to showing the fragment.
     */
    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        when (intention) {
            is ScreenState.ErrorState -> {
                intention.message?.let { message ->
                    phoneAuthenticationNavigator.showErrorMessage(fragment, message)
                } ?: phoneAuthenticationNavigator.showFragment(fragment)
            }
            else -> phoneAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * Pending work here means the next result of the replicate task, which is awaited and
     * discarded; the same task also runs for the Rotate state.
     */
    override suspend fun waitForPendingWork() {
        replicateAuthDataTask.fetchNext()
    }

    /**
     * Awaits the restore task's next result and drops it, so the caller only learns when it has
     * finished.
     */
    override suspend fun awaitPendingOperations() {
        restoreAuthDataTask.fetchNext()
    }

    /**
     * The coordinator keeps no controller of its own; the navigator alone receives it and uses it
     * for every later show call.
     */
    override fun attachNavigationController(navigationController: FragmentNavigator) {
        phoneAuthenticationNavigator.attachNavigationController(navigationController)
    }

    /**
     * A coroutine is launched for every state, but only interaction states do anything inside it.
     * Passing a loaded or action state starts a coroutine that finishes at once.
     */
    override fun handleLoadingState(screenState: ScreenState?, state: CardState, fragment: Fragment?) {
        launch {
            // Only task states run work; the resulting intention is posted while the scope is still active
            if (state is CardState.InteractionState) {
                // The same task can serve two states with different arguments. For example, Zoom
                // runs authenticateTask with its defaults while Pan passes CredentialType.PHONE.
                // Likewise, Scroll and Focus both ask for the email identity provider, but Focus
                // sets shouldRequestDefaultProvider to false.
                val intention = when (state) {
                    is CardState.InteractionState.Scroll -> getEmailIdentityProviderTask.execute()
                    is CardState.InteractionState.Focus -> getEmailIdentityProviderTask.execute(shouldRequestDefaultProvider = false)
                    is CardState.InteractionState.Press -> getPhoneIdentityProviderTask.fetchNext()
                    is CardState.InteractionState.Release -> updatePhoneAuthenticationFlowMetadataTask.fetchNext()
                    is CardState.InteractionState.Zoom -> authenticateTask.execute()
                    is CardState.InteractionState.Pan -> authenticateTask.execute(
                        tokenProviderType = CredentialType.PHONE
                    )
                    is CardState.InteractionState.Hover -> createAccountTask.execute()
                    is CardState.InteractionState.Drag -> createAccountTask.execute(
                        tokenProviderType = CredentialType.PHONE
                    )
                    is CardState.InteractionState.Tap -> challengeEmailTask.execute(
                        challengeType = ChallengeType.REGULAR_PHONE_LOGIN
                    )
                    is CardState.InteractionState.Rotate -> replicateAuthDataTask.fetchNext()
                    is CardState.InteractionState.Pinch -> getOtpPhoneTypeTask.fetchNext()
                    is CardState.InteractionState.LongPress -> saveRememberMeTask.fetchNext()
                }.asExhaustive()
                // If the scope is cancelled while a task is suspended, its result is dropped
                // rather than turned into a new state change.
                if (coroutineContext.isActive) {
                    postIntention(intention, fragment)
                }
            }
        }
    }

    /**
     * Both states are ignored, so any empty state leads to the same navigateToFragment call.
     */
    override fun handleEmptyState(screenState: ScreenState?, state: CardState?, fragment: Fragment?) {
        phoneAuthenticationNavigator.navigateToFragment(fragment)
    }

    override fun handleTransition(screenState: ScreenState?, state: CardState, fragment: Fragment?, onPostIntention: (() -> Unit)?) {

    }
}
