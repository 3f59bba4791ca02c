/*
 * Drives the Google options authentication screen as a state machine: the graph from the
 * StateMachineProvider decides which NavTarget follows each ScreenState, and the overridden handle
 * methods act on the resulting target. A ScreenNone target fetches the next intention from the
 * metadata task, and the OverlayNone target shows the options fragment. Each PageTarget starts one
 * of four sub-coordinators: Google, phone, email or Facebook. Each sub-flow's result is reduced to
 * Enabled, Inactive or FailureTimeout and posted back as the next intention.
 * bindNavigationController and start should run first, since they set the navigator, back-stack
 * flag and container id that later steps read.
 */
package authentication.google.options

import androidx.fragment.app.Fragment
import app.authentication.coordinator.AuthCoordinator
import authentication.AuthenticationRemoteConfigService
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.authentication.task.UpdateGoogleAuthenticationFlowMetadataTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateMachineProvider
import app.navigation10.NavTarget
import app.ui.asExhaustive
import app.wiring.AuthStepCoordinator as EmailAuthenticationCoordinator
import authentication.google.navigation.AuthenticationCoordinator
import app.di.modules.AuthCoordinator as PhoneAuthenticationCoordinator
import error.logging.ErrorLogger
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import screenstate.ScreenState

/**
 * App Layer concrete implementation of the {@link GoogleOptionsCoordinator} interface. Should handle
 * all business logic regarding Google Options, such as IntentionState management and Navigation.
 */
internal class AppGoogleOptionsAuthenticationCoordinator(
    stateMachineProvider: StateMachineProvider<ScreenState, NavTarget>,
    commonErrorLogger: ErrorLogger,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val googleCoordinator: AuthenticationCoordinator,
    private val googleOptionsAuthenticationNavigator: GoogleOptionsNavigator,
    private val updateGoogleAuthenticationFlowMetadataTask: UpdateGoogleAuthenticationFlowMetadataTask,
    private val facebookAuthenticationCoordinator: AuthCoordinator,
    private val phoneAuthenticationCoordinator: PhoneAuthenticationCoordinator,
    private val emailAuthenticationCoordinator: EmailAuthenticationCoordinator,
    private val replicateAuthDataTask: ReplicateAuthDataTask,
    private val restoreAuthDataTask: RestoreAuthDataTask
) : AndroidStateMachineCoordinator<ScreenState, NavTarget>(
    stateMachineProvider = stateMachineProvider,
    commonErrorLogger = commonErrorLogger,
    authenticationRemoteConfigService = authenticationRemoteConfigService
), GoogleOptionsCoordinator {

    /**
     * Container that both the options fragment and the Google step are shown in; it stays 0 until
     * start sets it, so both would receive 0 if the OverlayNone or PageDetail state were handled
     * first.
     */
    private var containerId: Int = 0

    /**
     * Set only by bindNavigationController and passed on to showGoogleOptionsFragment; it is false
     * until then.
     */
    private var addToBackStack: Boolean = false

    /**
     * Shows the fragment in the back stack named GOOGLE_STACK_NAME, then reports a non-null
     * intentionState to flowEndListener; with isFallback it also calls showFragment afterward.
     */
    override fun finishFlow(intentionState: ScreenState?, fragment: Fragment?, isFallback: Boolean) {
        googleOptionsAuthenticationNavigator.showFragmentInBackStack(fragment, "GOOGLE_STACK_NAME")

        intentionState?.let { flowEndListener(it) }

        if (isFallback) googleOptionsAuthenticationNavigator.showFragment(fragment)
    }

    override fun bindNavigationController(
        navigationController: FragmentNavigator,
        addToBackStack: Boolean
    ) {
        // The same navigationController goes to the options navigator and to the Facebook, email
        // and phone coordinators; the Google coordinator is given none here.
        this.addToBackStack = addToBackStack
        googleOptionsAuthenticationNavigator.attach(navigationController)
        facebookAuthenticationCoordinator.setNavigationController(navigationController)
        emailAuthenticationCoordinator.setNavigationController2(navigationController)
        phoneAuthenticationCoordinator.attachNavigationController(navigationController)
    }

    /**
     * An ErrorState with a message shows that message; the elvis branch shows the fragment when
     * the let yields null, which covers a null message; every other intention just shows the
     * fragment.
     */
    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        if (intention is ScreenState.ErrorState) {
            intention.message?.let { googleOptionsAuthenticationNavigator.showErrorMessage(fragment, it) }
                ?: googleOptionsAuthenticationNavigator.showFragment(fragment)
        } else googleOptionsAuthenticationNavigator.showFragment(fragment)
    }

    override suspend fun waitForPendingWork() {
        // Wait for ReplicateAuthDataTask task to be completed.
        // No matter which result we receive here, we should move forward.
        replicateAuthDataTask.fetchNext()
    }

    /**
     * Unlike waitForPendingWork, this waits on the restore task; its fetchNext result is likewise
     * discarded.
     */
    override suspend fun awaitPendingOperations() {
        // Wait for RestoreAuthDataTask task to be completed.
        restoreAuthDataTask.fetchNext()
    }

    /**
     * Only PageTarget states act here: PageDetail starts the Google step, PageSettings phone,
     * PageBack email and PageHome Facebook, while PageNone and non-page targets do nothing. Using
     * the when as the receiver of asExhaustive makes it an expression, which Kotlin requires to
     * cover every PageTarget.
     */
    override fun handleTransition(
        intention: ScreenState?,
        state: NavTarget,
        fragment: Fragment?,
        emitIntention: (() -> Unit)?
    ) {
        (state as? NavTarget.PageTarget)?.let { pageTarget ->
            when (pageTarget) {
                is NavTarget.PageTarget.PageDetail -> runGoogleFlow(fragment, emitIntention)
                is NavTarget.PageTarget.PageSettings -> runPhoneFlow(fragment, emitIntention)
                is NavTarget.PageTarget.PageBack -> runEmailFlow(fragment, emitIntention)
                is NavTarget.PageTarget.PageHome -> runFacebookFlow(fragment, emitIntention)
                NavTarget.PageTarget.PageNone -> Unit
            }.asExhaustive()
        }
    }

    override fun handleNavigationState(
        intention: ScreenState?,
        state: NavTarget,
        fragment: Fragment?
    ) {
        // Only OverlayNone does work: it shows the options fragment in containerId with the stored
        // back-stack flag and this coordinator as its handler; every other target is listed
        // explicitly so the when stays exhaustive without an else.
        when (state) {
            is NavTarget.OverlayTarget -> when (state) {
                is NavTarget.OverlayTarget.OverlayNone -> googleOptionsAuthenticationNavigator.showGoogleOptionsFragment(
                    containerId,
                    fragment,
                    addToBackStack,
                    this
                )
                NavTarget.OverlayTarget.OverlayOpen,
                NavTarget.OverlayTarget.OverlayClose,
                NavTarget.OverlayTarget.OverlayDismiss -> Unit
            }.asExhaustive()

            NavTarget.PageTarget.PageNone,
            NavTarget.PageTarget.PageBack,
            NavTarget.PageTarget.PageHome,
            NavTarget.PageTarget.PageDetail,
            NavTarget.PageTarget.PageSettings -> Unit

            NavTarget.ScreenTarget.ScreenNone -> Unit

            NavTarget.NoTarget -> Unit
        }
    }

    override fun handleLoadingState(
        intention: ScreenState?,
        state: NavTarget,
        fragment: Fragment?
    ) {
        // Runs in a coroutine because fetchNext suspends; a state that is not a ScreenTarget ends
        // it at once.
        launch {
            val screenTarget = state as? NavTarget.ScreenTarget ?: return@launch

            when (screenTarget) {
                NavTarget.ScreenTarget.ScreenNone -> {
                    // The task supplies the next intention; in the graph, ScreenNone leads on only
                    // with RetryAvailable, which moves to OverlayNone.
                    val nextIntention = updateGoogleAuthenticationFlowMetadataTask.fetchNext().asExhaustive()

                    // Skips posting if the coroutine was cancelled while fetchNext was suspended.
                    if (!isActive) return@launch
                    postIntention(nextIntention, fragment)
                }
            }
        }
    }

    override fun handleEmptyState(
        intention: ScreenState?,
        intentionState: NavTarget?,
        fragment: Fragment?
    ) {
        // Ignores both the intention and the state and always navigates to the fragment.
        googleOptionsAuthenticationNavigator.navigateToFragment(fragment)
    }

    /**
     * containerId is stored before launching so it is already set when states get handled; the
     * suspending start overload receives the listener.
     */
    override fun start(containerId: Int, fragment: Fragment?, flowEndListener: (ScreenState) -> Unit) {
        this.containerId = containerId
        launch {
            start(fragment, flowEndListener)
        }
    }

    /**
     * Email result: Animated or Enabled become Enabled, anything else becomes Inactive, and each
     * posted intention carries streamHandler. From PageBack, only Enabled has a transition, which
     * leads to NoTarget.
     */
    private fun runEmailFlow(fragment: Fragment?, streamHandler: (() -> Unit)?) {
        emailAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> {
                    postIntention(ScreenState.Enabled, fragment, streamHandler)
                }
                else -> {
                    postIntention(ScreenState.Inactive, fragment, streamHandler)
                }
            }
        }
    }

    /**
     * Facebook result: Animated becomes Enabled, LoadedFull becomes FailureTimeout, and anything
     * else, Enabled included, becomes Inactive. Example: LoadedFull posts FailureTimeout, the
     * graph moves PageHome to PageSettings, and handleTransition then runs the phone flow.
     */
    private fun runFacebookFlow(fragment: Fragment?, streamHandler: (() -> Unit)?) {
        facebookAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated -> {
                    postIntention(ScreenState.Enabled, fragment, streamHandler)
                }

                is ScreenState.Loaded.LoadedFull -> {
                    postIntention(ScreenState.Failure.FailureTimeout, fragment, streamHandler)
                }
                else -> {
                    postIntention(ScreenState.Inactive, fragment, streamHandler)
                }
            }
        }
    }

    /**
     * The Google step is shown in containerId, and its results map like runFacebookFlow's:
     * Animated to Enabled, LoadedFull to FailureTimeout, anything else to Inactive.
     */
    private fun runGoogleFlow(fragment: Fragment?, streamHandler: (() -> Unit)?) {
        googleCoordinator.showStep(containerId, fragment) { intention ->
            when (intention) {
                is ScreenState.Animated -> {
                    postIntention(ScreenState.Enabled, fragment, streamHandler)
                }

                is ScreenState.Loaded.LoadedFull -> {
                    postIntention(ScreenState.Failure.FailureTimeout, fragment, streamHandler)
                }
                else -> postIntention(ScreenState.Inactive, fragment, streamHandler)
            }
        }
    }

    /**
     * Phone result maps like runEmailFlow's: Animated or Enabled become Enabled, anything else
     * becomes Inactive.
     */
    private fun runPhoneFlow(fragment: Fragment?, streamHandler: (() -> Unit)?) {
        phoneAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> {
                    postIntention(ScreenState.Enabled, fragment, streamHandler)
                }
                else -> {
                    postIntention(ScreenState.Inactive, fragment, streamHandler)
                }
            }
        }
    }
}
