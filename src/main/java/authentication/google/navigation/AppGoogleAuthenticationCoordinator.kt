/*
 * Maps carousel states coming from a state machine onto navigation calls and background tasks for
 * a Google sign-in flow. showStep records the request code and launches start,
 * handleNavigationState routes Container, Placeholder and Action states to screens on the
 * navigator, and handleLoadingState runs one task per Event state and posts the resulting
 * intention. prepareIntention shows either an error message or the fragment, while finishFlow
 * pushes the fragment onto a named back stack before notifying the state listener.
 * bindNavigationController should run before any navigation so the navigator and the three
 * delegate coordinators share one FragmentNavigator.
 */
package authentication.google.navigation

import account.SignUpTask
import androidx.fragment.app.Fragment
import app.auth.task.GetOtpPhoneTypeTask
import app.auth.task.PhoneOtpTask
import app.authentication.coordinator.AuthCoordinator
import app.di.modules.AuthCoordinator as PhoneAuthCoordinator
import app.authentication.rememberme.SaveRememberMeTask
import app.authentication.task.AppAuthenticationTask
import app.authentication.task.ChallengeEmailTask
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.authentication.task.UpdateGoogleAuthenticationFlowMetadataTask
import app.authentication.task2.AuthenticateTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateMachineProvider
import app.screen.CredentialType
import app.ui.asExhaustive
import app.wiring.AuthStepCoordinator
import auth4.AuthFlow
import authentication2.ChallengeType
import catalog.carousel.state.CarouselState
import error.logging.ErrorLogger
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import authentication.AuthenticationRemoteConfigService
import screenstate.ScreenState

/**
 * Coordinates the Google authentication flow, running its tasks and
 * delegating to the Facebook, phone and e-mail coordinators.
 */
internal class AppGoogleAuthenticationCoordinator(
    stateMachineProvider: StateMachineProvider<ScreenState, CarouselState>,
    commonErrorLogger: ErrorLogger,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val googleAuthenticationNavigator: AuthenticationNavigation,
    private val createGoogleAccountTask: SignUpTask,
    private val getOtpPhoneTypeTask: GetOtpPhoneTypeTask,
    private val checkGoogleAccountExistenceTask: AppAuthenticationTask,
    private val updateGoogleAuthenticationFlowMetadataTask: UpdateGoogleAuthenticationFlowMetadataTask,
    private val facebookAuthenticationCoordinator: AuthCoordinator,
    private val phoneAuthenticationCoordinator: PhoneAuthCoordinator,
    private val emailAuthenticationCoordinator: AuthStepCoordinator,
    private val saveRememberMeTask: SaveRememberMeTask,
    private val authenticateTask: AuthenticateTask,
    private val updatePhoneOtpMetadataTask: PhoneOtpTask,
    private val challengeEmailTask: ChallengeEmailTask,
    private val replicateAuthDataTask: ReplicateAuthDataTask,
    private val restoreAuthDataTask: RestoreAuthDataTask,
) : AndroidStateMachineCoordinator<ScreenState, CarouselState>(
    stateMachineProvider = stateMachineProvider,
    commonErrorLogger = commonErrorLogger,
    authenticationRemoteConfigService = authenticationRemoteConfigService,
), AuthenticationCoordinator {

    /**
     * Holds the request code from the most recent showStep call, starting at zero; each new call
     * overwrites it.
     */
    private var requestCode: Int = 0

    /**
     * The same FragmentNavigator goes to the Google navigator and to the Facebook, e-mail and
     * phone coordinators, so steps handled by any of them navigate within one host.
     */
    override fun bindNavigationController(navigationController: FragmentNavigator) {
        googleAuthenticationNavigator.bindNavigationController(
            navigationController = navigationController,
        )
        facebookAuthenticationCoordinator.setNavigationController(navigationController)
        emailAuthenticationCoordinator.setNavigationController2(navigationController)
        phoneAuthenticationCoordinator.attachNavigationController(navigationController)
    }

    override fun showStep(
        requestCode: Int,
        fragment: Fragment?,
        flowEndListener: (ScreenState) -> Unit,
    ) {
        // Assigned synchronously, before the coroutine is launched, so the field already holds the
        // new value when start begins.
        this.requestCode = requestCode
        // start runs in a coroutine, so showStep returns before the flow has begun.
        launch { start(fragment, flowEndListener) }
    }

    override fun finishFlow(screenState: ScreenState?, fragment: Fragment?, showOnFinish: Boolean) {
        // The fragment is placed on the back stack named by GoogleAuthenticationStackKey before
        // the listener is told the flow ended.
        googleAuthenticationNavigator.showFragmentInBackStack(
            fragment,
            backStackName = GoogleAuthenticationStackKey,
        )
        // A null screen state skips the listener entirely.
        screenState?.let { stateListener.invoke(it) }
        // With showOnFinish true the fragment is shown again after being put on the back stack.
        if (showOnFinish) googleAuthenticationNavigator.showFragment(fragment)
    }

    /**
     * Only Container, Placeholder and Action states lead to a screen; for example
     * Container.Refreshing opens the name input with isLastScreen set to true.
     */
    override fun handleNavigationState(screenState: ScreenState?, state: CarouselState, fragment: Fragment?) {
        when (state) {
            is CarouselState.Container -> when (state) {
                is CarouselState.Container.Init -> googleAuthenticationNavigator.showPhoneInput(fragment, this)
                CarouselState.Container.Loading -> googleAuthenticationNavigator.showEmailChallenge(fragment, this)
                CarouselState.Container.Failure -> googleAuthenticationNavigator.showAccountBlocked(fragment, this)
                CarouselState.Container.Refreshing -> googleAuthenticationNavigator.showNameInput(isLastScreen = true, fragment, this)
            }.asExhaustive

            is CarouselState.Placeholder -> when (state) {
                is CarouselState.Placeholder.PlaceholderEnd -> googleAuthenticationNavigator.showGoogleLogin(fragment, this)
            }.asExhaustive

            is CarouselState.Action -> when (state) {
                is CarouselState.Action.Dismiss -> googleAuthenticationNavigator.openOtpStep(fragment, this)
                is CarouselState.Action.Confirm -> googleAuthenticationNavigator.showLoginSuggestion(fragment, this)
            }.asExhaustive

            // Events are handled by handleLoadingState
            CarouselState.Event.Impression,
            CarouselState.Event.Expand,
            CarouselState.Event.Retry,
            CarouselState.Event.Collapse,
            CarouselState.Event.Scroll,
            CarouselState.Event.Hover,
            CarouselState.Event.Swipe,
            CarouselState.Event.Load,
            CarouselState.Event.Click,
            CarouselState.Event.Refresh,
            -> Unit

            // EmptyState triggers no navigation in this method.
            CarouselState.EmptyState -> Unit
        }
    }

    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        // An ErrorState carrying a message shows that message; an ErrorState with a null message
        // falls through the elvis to showFragment, like every other intention.
        when (intention) {
            is ScreenState.ErrorState -> intention.message?.let {
                googleAuthenticationNavigator.showErrorMessage(
                    fragment = fragment,
                    error = it,
                )
            } ?: googleAuthenticationNavigator.showFragment(fragment)

            else -> googleAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * Waiting for pending work fetches the next replicated auth data. The same task also runs on
     * Swipe in handleLoadingState.
     */
    override suspend fun waitForPendingWork() {
        // Suspends until one fetchNext of the replication task returns.
        replicateAuthDataTask.fetchNext()
    }

    override suspend fun awaitPendingOperations() {
        // Suspends until one fetchNext of the restore task returns.
        restoreAuthDataTask.fetchNext()
    }

    // Runs the task for the event and posts its intention if the scope is still active
    override fun handleLoadingState(screenState: ScreenState?, state: CarouselState, fragment: Fragment?) {
        // Any state that is not an Event ends the coroutine at once, so no task runs and nothing
        // is posted.
        launch {
            (state as? CarouselState.Event ?: return@launch).let {
                val intention = when (it) {
                    // Each event calls exactly one task; Impression and Expand both use
                    // authenticateTask, Expand additionally passing CredentialType.PHONE.
                    CarouselState.Event.Click -> updateGoogleAuthenticationFlowMetadataTask.fetchNext()
                    is CarouselState.Event.Impression -> authenticateTask.execute()
                    is CarouselState.Event.Scroll -> createGoogleAccountTask.fetchNext()
                    is CarouselState.Event.Collapse -> checkGoogleAccountExistenceTask.fetchNext()
                    is CarouselState.Event.Hover -> getOtpPhoneTypeTask.fetchNext()
                    is CarouselState.Event.Load -> saveRememberMeTask.fetchNext()
                    CarouselState.Event.Swipe -> replicateAuthDataTask.fetchNext()
                    // Refresh always runs the phone OTP task with the fixed PhoneVariantB flow.
                    CarouselState.Event.Refresh -> updatePhoneOtpMetadataTask.execute(AuthFlow.Phone2.PhoneVariantB)
                    // Retry always challenges e-mail with the NEW_LOGIN_SUGGESTION type.
                    CarouselState.Event.Retry -> challengeEmailTask.execute(ChallengeType.NEW_LOGIN_SUGGESTION)
                    CarouselState.Event.Expand -> authenticateTask.execute(CredentialType.PHONE)
                }.asExhaustive
                // If the coroutine was cancelled while the task was suspended, the intention is
                // dropped instead of posted.
                if (coroutineContext.isActive) postIntention(intention = intention, fragment)
            }
        }
    }

    /**
     * The state argument is ignored; every empty state navigates to the given fragment.
     */
    override fun handleEmptyState(screenState: ScreenState?, state: CarouselState?, fragment: Fragment?) =
        googleAuthenticationNavigator.navigateToFragment(fragment)

    /**
     * Transitions are a no-op here, and the callback is not invoked by this method.
     */
    override fun handleTransition(
        screenState: ScreenState?,
        state: CarouselState,
        fragment: Fragment?,
        callback: (() -> Unit)?,
    ) = Unit
}

/**
 * File-private back stack name used by finishFlow.
 */
private const val GoogleAuthenticationStackKey = "GOOGLE_STACK_NAME"
