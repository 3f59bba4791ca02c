/*
 * Runs an authentication screen as a state machine over ScreenState intentions and Route states,
 * and hands the work to five sub-flows: email, Facebook, phone, Google and Google options.
 * submitNavigation must run first. It stores the remember-me flag, the loading listener and the
 * origin, and binds one FragmentNavigator to every collaborator. addFragmentWithCallback then
 * resets the shared authentication state and starts the machine. The handle overrides react to
 * each route: navigation routes run background checks, modal routes open a sub-flow and external
 * routes show the continue-as screen. Results from each sub-flow come back as new intentions
 * through postIntention, and finishFlow closes the run.
 */
package app.authentication.continueas

import androidx.fragment.app.Fragment
import app.auth.args.AuthOrigin
import app.authentication.task2.AuthenticateTask
import authentication.AuthenticationRemoteConfigService
import app.authentication.coordinator.AuthCoordinator
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.rememberme.CheckRememberMeTask
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateHistory
import app.fragment.StateMachineProvider
import app.merchant.inject.OtpProvider
import app.navigation8.Route
import app.ui.asExhaustive
import authentication.InitializeAuthMetadata
import authentication.ResetAuthentication
import authentication.google.navigation.AuthenticationCoordinator
import authentication.google.options.GoogleOptionsCoordinator
import app.di.modules.AuthCoordinator as PhoneAuthenticationCoordinator
import error.logging.ErrorLogger
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import app.wiring.AuthStepCoordinator
import provider.CheckIfGoogleIsAvailableV4Task
import provider.CheckIfRememberMeIsAvailableV3Task
import provider.CheckIfRememberMeIsAvailableV4Task
import provider.GetAvailableIdentityProvidersV4Task
import screenstate.ScreenState
import screenstate.WrappedPrimaryShared
import screenstate.WrappedSecondaryShared

/**
 * Four mutable fields hold the state shared across calls: onLoadingListener, rememberMeRequested,
 * authOrigin and containerId. The constructor only wires collaborators; it passes the provider,
 * the error logger and the remote config service up to the base coordinator and keeps the rest as
 * properties.
 */
class AppAuthenticationCoordinator(
    stateMachineProvider: StateMachineProvider<ScreenState, Route>,
    commonErrorLogger: ErrorLogger,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val authenticationNavigator: ContinueAsContract,
    private val facebookCoordinator: AuthCoordinator,
    private val googleCoordinator: AuthenticationCoordinator,
    private val googleOptionsCoordinator: GoogleOptionsCoordinator,
    private val emailAuthenticationCoordinator: AuthStepCoordinator,
    private val phoneAuthenticationCoordinator: PhoneAuthenticationCoordinator,
    private val initializeAccountAuthenticationUseCase: ResetAuthentication,
    private val checkIfRememberMeIsAvailableV3Task: CheckIfRememberMeIsAvailableV3Task,
    private val getAvailableIdentityProvidersV4Task: GetAvailableIdentityProvidersV4Task,
    private val checkIfRememberMeIsAvailableV4Task: CheckIfRememberMeIsAvailableV4Task,
    private val checkIfGoogleIsAvailableV4Task: CheckIfGoogleIsAvailableV4Task,
    private val checkRememberMeTask: CheckRememberMeTask,
    private val authenticateTask: AuthenticateTask,
    private val initializeAuthMetadataUseCase: InitializeAuthMetadata,
    private val otpProvider: OtpProvider,
    private val replicateAuthDataTask: ReplicateAuthDataTask,
    private val restoreAuthDataTask: RestoreAuthDataTask,
) : AndroidStateMachineCoordinator<ScreenState, Route>(
    stateMachineProvider,
    commonErrorLogger,
    authenticationRemoteConfigService
), ContinueAsCoordinator {

    // Loading callback supplied by submitNavigation. It is invoked with true when a run starts. It
    // is invoked with false in finishFlow, on reaching an external route, and just before the
    // Google options sub-flow opens. Every call is null-safe, so a null listener simply hears
    // nothing.
    private var onLoadingListener: ((Boolean) -> Unit)? = null
    // Remember-me choice from the latest submitNavigation call, and false until one is made.
    private var rememberMeRequested = false

    // Assigned only in submitNavigation. The coroutine in addFragmentWithCallback reads it, so
    // starting a run before submitNavigation throws UninitializedPropertyAccessException.
    private lateinit var authOrigin: AuthOrigin

    // Host container used by the Google sub-flow, the Google options sub-flow and the continue-as
    // screen. It stays 0 until addFragmentWithCallback stores the caller's id.
    private var containerId = 0

    // Starts a fresh run in the given container. The fragment and the end listener reach the base
    // start only after the shared authentication state has been reset.
    override fun addFragmentWithCallback(
        containerId: Int,
        fragment: Fragment?,
        flowEndListener: (ScreenState) -> Unit
    ) {
        // A running flow goes on: its sub-flow's end recreates this host's view before the result comes back.
        if (!isIdle()) return
        // Stored synchronously, before the coroutine is launched, so later handlers that read
        // containerId see this run's value.
        this.containerId = containerId
        // The steps below run in order inside one coroutine, so start is reached only after every
        // reset call has returned.
        launch {
            // Depends on authOrigin from submitNavigation, which makes that call a precondition of
            // this method.
            initializeAuthMetadataUseCase.initializeMetadata(authOrigin)
            // Invokes the ResetAuthentication use case through its invoke operator, after the
            // metadata for the origin is in place.
            initializeAccountAuthenticationUseCase()
            // Clears the shared state history and the OTP stack before start, so the new run does
            // not inherit entries from an earlier one; finishFlow clears the history again at the
            // end of a run.
            StateHistory.clearHistory()
            otpProvider.clearStack()
            // Reports loading just before the machine starts. The matching false comes from
            // finishFlow, navigateAfterAuthenticationState or startGoogleOptionsFlow.
            onLoadingListener?.invoke(true)
            start(fragment, flowEndListener)
        }
    }

    // Must be called before addFragmentWithCallback. Each call overwrites the flag, listener and
    // origin from the previous call, so the values from the last call win.
    override fun submitNavigation(
        authOrigin: AuthOrigin,
        rememberMe: Boolean,
        navigationController: FragmentNavigator,
        listener: ((Boolean) -> Unit)?
    ) {
        // This flag is later passed to the Google options coordinator here and to the continue-as
        // fragment in navigateAfterAuthenticationState.
        rememberMeRequested = rememberMe
        onLoadingListener = listener
        this.authOrigin = authOrigin
        // Binds the same navigator to all five sub-flow coordinators and to the continue-as
        // navigator, so every screen in a run goes through one controller.
        emailAuthenticationCoordinator.setNavigationController2(navigationController)
        phoneAuthenticationCoordinator.attachNavigationController(navigationController)
        googleOptionsCoordinator.bindNavigationController(navigationController, rememberMe)
        googleCoordinator.bindNavigationController(navigationController)
        authenticationNavigator.bindNavigation(navigationController)
        facebookCoordinator.setNavigationController(navigationController)
    }

    // Ends a run. It stops loading, resets the authentication component holder, and puts the
    // fragment on the back stack under a fixed stack name.
    override fun finishFlow(intention: ScreenState?, fragment: Fragment?, popBack: Boolean) {
        onLoadingListener?.invoke(false)
        AuthenticationComponentHolder.reset()
        authenticationNavigator.showFragmentInBackStack(fragment, "AUTHENTICATE_STACK_NAME")
        // A null intention skips the state listener. Otherwise the listener receives the final
        // intention after the fragment is already in the back stack.
        intention?.let { stateListener.invoke(it) }
        // With popBack set, the fragment is also shown directly, after it has been added to the
        // back stack.
        if (popBack) authenticationNavigator.showFragment(fragment)
        // The history is cleared only after the listener and the navigation calls above have run.
        StateHistory.clearHistory()
    }

    // Suspends until the replicate task's fetchNext returns. The result is discarded, so only the
    // wait matters to the caller.
    override suspend fun waitForPendingWork() {
        replicateAuthDataTask.fetchNext()
    }

    // Same pattern as waitForPendingWork, but it waits on the restore task instead.
    override suspend fun awaitPendingOperations() {
        restoreAuthDataTask.fetchNext()
    }

    // Only external routes do anything here: they stop loading and show the continue-as screen
    // through navigateAfterAuthenticationState.
    override fun handleNavigationState(intention: ScreenState?, state: Route, fragment: Fragment?) {
        when (state) {
            is Route.ExternalRoute -> {
                navigateAfterAuthenticationState(state, fragment)
            }

            // Every other route is listed by name rather than covered by else, so each one stays
            // visible here as a no-op.
            Route.Modal.ModalConfirm,
            Route.Modal.ModalCancel,
            Route.Modal.ModalDismiss,
            Route.Modal.ModalError,
            Route.Modal.ModalInfo,
            Route.Navigation.NavigateUnknown,
            Route.Navigation.NavigateLogin,
            Route.Navigation.NavigateBack,
            Route.Navigation.NavigateHome,
            Route.Navigation.NavigateProfile,
            Route.Navigation.NavigateSettings,
            Route.RouteNone -> Unit
        }
    }

    override fun handleLoadingState(intention: ScreenState?, state: Route, fragment: Fragment?) {
        // launch returns without waiting. The task result arrives later through dispatchIntention,
        // not through this method.
        launch {
            // Only navigation states run a background check that yields the next intention
            if (state !is Route.Navigation) return@launch
            // Each of the six navigation routes maps to exactly one task, and that task's result
            // becomes the next intention. For example, NavigateLogin runs checkRememberMeTask, and
            // its result is dispatched with the same fragment. Because this when is used as a
            // value, it must cover every Navigation subtype, so a new one will not compile until
            // it is mapped here.
            val newIntention = when (state) {
                is Route.Navigation.NavigateUnknown -> authenticateTask.execute()
                is Route.Navigation.NavigateProfile -> getAvailableIdentityProvidersV4Task.fetchNext()
                is Route.Navigation.NavigateLogin -> checkRememberMeTask.fetchNext()
                is Route.Navigation.NavigateHome -> checkIfRememberMeIsAvailableV4Task.fetchNext()
                is Route.Navigation.NavigateBack -> checkIfRememberMeIsAvailableV3Task.fetchNext()
                is Route.Navigation.NavigateSettings -> checkIfGoogleIsAvailableV4Task.fetchNext()
            }.asExhaustive()
            // If the coroutine was cancelled while the task ran, the result is dropped rather than
            // dispatched.
            if (coroutineContext.isActive) dispatchIntention(newIntention, fragment)
        }
    }

    // Ignores both the intention and the state; an empty state only shows the fragment.
    override fun handleEmptyState(intention: ScreenState?, state: Route?, fragment: Fragment?) {
        authenticationNavigator.navigateToFragment(fragment)
    }

    // An ErrorState that carries a message shows that message. An ErrorState with a null message
    // falls through the elvis operator to showFragment, as does every other intention.
    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        when (intention) {
            is ScreenState.ErrorState -> intention.message?.let {
                authenticationNavigator.showErrorMessage(
                    fragment,
                    it
                )
            } ?: authenticationNavigator.showFragment(fragment)

            else -> authenticationNavigator.showFragment(fragment)
        }
    }

    // Only modal routes act here. Each one opens a sub-flow and passes along the same fragment and
    // onDone, which that sub-flow's callback later hands to postIntention. Every other route is a
    // no-op.
    override fun handleTransition(
        intention: ScreenState?,
        state: Route,
        fragment: Fragment?,
        onDone: (() -> Unit)?
    ) {
        when (state) {
            is Route.Modal -> {
                // The mapping goes by subtype. ModalConfirm opens Facebook, ModalError opens
                // phone, ModalInfo opens email, ModalDismiss opens Google options and ModalCancel
                // opens Google. Because of asExhaustive, a new Modal subtype must be given a
                // branch here.
                when (state) {
                    is Route.Modal.ModalConfirm -> startFacebookFlow(fragment, onDone)
                    is Route.Modal.ModalError -> startPhoneFlow(fragment, onDone)
                    is Route.Modal.ModalInfo -> startEmailFlow(fragment, onDone)
                    is Route.Modal.ModalDismiss -> startGoogleOptionsFlow(fragment, onDone)
                    is Route.Modal.ModalCancel -> startGoogleFlow(fragment, onDone)
                }.asExhaustive()
            }

            Route.Navigation.NavigateUnknown,
            Route.Navigation.NavigateLogin,
            Route.Navigation.NavigateProfile,
            Route.Navigation.NavigateBack,
            Route.Navigation.NavigateSettings,
            Route.Navigation.NavigateHome,
            Route.ExternalRoute.ExternalRouteDefault,
            Route.RouteNone -> Unit
        }
    }

    // Stops loading first, so the listener sees false before the continue-as screen is requested.
    private fun navigateAfterAuthenticationState(state: Route.ExternalRoute, fragment: Fragment?) {
        onLoadingListener?.invoke(false)
        // asExhaustive turns this when into a value, so every ExternalRoute subtype needs a
        // branch. The branches cover ExternalRouteDefault.
        when (state) {
            is Route.ExternalRoute.ExternalRouteDefault -> {
                // Passes the container id stored by addFragmentWithCallback (0 if it never ran),
                // the remember-me flag from submitNavigation, and this coordinator itself.
                authenticationNavigator.showContinueAsFragment(
                    containerId,
                    fragment,
                    rememberMeRequested,
                    this
                )
            }
        }.asExhaustive()
    }

    // Email sub-flow. Any Animated or Enabled result is posted as Enabled with the same fragment
    // and onDone. ErrorState and every other state are dropped, so an email error causes no
    // transition here.
    private fun startEmailFlow(fragment: Fragment?, onDone: (() -> Unit)?) {
        emailAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> postIntention(
                    ScreenState.Enabled,
                    fragment,
                    onDone
                )

                is ScreenState.ErrorState -> Unit
                // The remaining states are listed one by one instead of with else, so each one is
                // a visible no-op.
                ScreenState.Collapsed.CollapsedDefault,
                ScreenState.Visible.VisibleDefault,
                ScreenState.Visible.VisibleMiddle,
                ScreenState.Visible.VisibleTop,
                ScreenState.Visible.VisibleBottom,
                ScreenState.Visible.VisibleOverlay,
                ScreenState.Pending.PendingFirst,
                ScreenState.Pending.PendingSecond,
                ScreenState.Success.SuccessFirst,
                ScreenState.Success.SuccessSecond,
                ScreenState.Dismissed.DismissedAutomatically,
                ScreenState.Dismissed.DismissedByUser,
                ScreenState.Progress2.ProgressStart,
                ScreenState.Progress2.ProgressEnd,
                ScreenState.Ready,
                ScreenState.Loaded.LoadedFull,
                ScreenState.Loaded.LoadedEmpty,
                ScreenState.Inactive,
                ScreenState.Navigation.NavigationDefault,
                ScreenState.Navigation.NavigationOpen,
                ScreenState.Navigation.NavigationBack,
                ScreenState.Navigation.NavigationRefresh,
                ScreenState.Navigation.NavigationClose,
                ScreenState.Navigation.NavigationReset,
                WrappedPrimaryShared,
                WrappedSecondaryShared,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate,
                ScreenState.Empty.EmptyDefault,
                ScreenState.Failure.FailureUnknown,
                ScreenState.Failure.FailureNetwork,
                ScreenState.Failure.FailureTimeout,
                ScreenState.Unknown,
                ScreenState.Focused.FocusedDefault,
                ScreenState.Focused.FocusedAlternate,
                ScreenState.Toggled.ToggledOff,
                ScreenState.Toggled.ToggledOn,
                ScreenState.Selected.SelectedDefault,
                ScreenState.Idle,
                ScreenState.GoogleLogin,
                ScreenState.Retry.RetryAvailable,
                ScreenState.Scrolled.ScrolledTop,
                ScreenState.Scrolled.ScrolledDefault,
                ScreenState.Scrolled.ScrolledMiddle,
                ScreenState.Scrolled.ScrolledBottom,
                ScreenState.Scrolled.ScrolledEnd,
                ScreenState.Hidden.HiddenDefault,
                ScreenState.Locked.LockedDefault,
                ScreenState.Disabled,
                ScreenState.Active,
                ScreenState.Expanded.ExpandedDefault -> Unit
            }
        }
    }

    // Same as the email flow, except that LoadedFull is turned into FailureTimeout. For example,
    // when the Facebook coordinator reports LoadedFull, postIntention receives FailureTimeout
    // together with the same fragment and onDone.
    private fun startFacebookFlow(fragment: Fragment?, onDone: (() -> Unit)?) {
        facebookCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> postIntention(
                    ScreenState.Enabled,
                    fragment,
                    onDone
                )

                is ScreenState.ErrorState -> Unit
                is ScreenState.Loaded.LoadedFull -> postIntention(
                    ScreenState.Failure.FailureTimeout,
                    fragment,
                    onDone
                )

                // All states listed here produce no intention for this machine.
                ScreenState.Collapsed.CollapsedDefault,
                ScreenState.Visible.VisibleDefault,
                ScreenState.Visible.VisibleMiddle,
                ScreenState.Visible.VisibleTop,
                ScreenState.Visible.VisibleBottom,
                ScreenState.Visible.VisibleOverlay,
                ScreenState.Pending.PendingFirst,
                ScreenState.Pending.PendingSecond,
                ScreenState.Success.SuccessFirst,
                ScreenState.Success.SuccessSecond,
                ScreenState.Dismissed.DismissedAutomatically,
                ScreenState.Dismissed.DismissedByUser,
                ScreenState.Progress2.ProgressStart,
                ScreenState.Progress2.ProgressEnd,
                ScreenState.Ready,
                ScreenState.Loaded.LoadedEmpty,
                ScreenState.Inactive,
                ScreenState.Navigation.NavigationDefault,
                ScreenState.Navigation.NavigationOpen,
                ScreenState.Navigation.NavigationBack,
                ScreenState.Navigation.NavigationRefresh,
                ScreenState.Navigation.NavigationClose,
                ScreenState.Navigation.NavigationReset,
                WrappedPrimaryShared,
                WrappedSecondaryShared,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate,
                ScreenState.Empty.EmptyDefault,
                ScreenState.Failure.FailureUnknown,
                ScreenState.Failure.FailureNetwork,
                ScreenState.Failure.FailureTimeout,
                ScreenState.Unknown,
                ScreenState.Focused.FocusedDefault,
                ScreenState.Focused.FocusedAlternate,
                ScreenState.Toggled.ToggledOff,
                ScreenState.Toggled.ToggledOn,
                ScreenState.Selected.SelectedDefault,
                ScreenState.Idle,
                ScreenState.GoogleLogin,
                ScreenState.Retry.RetryAvailable,
                ScreenState.Scrolled.ScrolledTop,
                ScreenState.Scrolled.ScrolledDefault,
                ScreenState.Scrolled.ScrolledMiddle,
                ScreenState.Scrolled.ScrolledBottom,
                ScreenState.Scrolled.ScrolledEnd,
                ScreenState.Hidden.HiddenDefault,
                ScreenState.Locked.LockedDefault,
                ScreenState.Disabled,
                ScreenState.Active,
                ScreenState.Expanded.ExpandedDefault -> Unit
            }
        }
    }

    // Opens through showStep with the stored containerId rather than start. Its mapping is the
    // broadest of the five. Animated or Enabled become Enabled, Active becomes Inactive, and
    // LoadedFull becomes FailureTimeout. ErrorState is forwarded unchanged, so errors from this
    // sub-flow are the only errors that reach this machine.
    private fun startGoogleFlow(fragment: Fragment?, onDone: (() -> Unit)?) {
        googleCoordinator.showStep(containerId, fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> postIntention(
                    ScreenState.Enabled,
                    fragment,
                    onDone
                )

                is ScreenState.Active -> postIntention(ScreenState.Inactive, fragment, onDone)
                is ScreenState.ErrorState -> postIntention(intention, fragment, onDone)
                is ScreenState.Loaded.LoadedFull -> postIntention(
                    ScreenState.Failure.FailureTimeout,
                    fragment,
                    onDone
                )

                // The states listed below are ignored, exactly as in the other sub-flows.
                ScreenState.Collapsed.CollapsedDefault,
                ScreenState.Visible.VisibleDefault,
                ScreenState.Visible.VisibleMiddle,
                ScreenState.Visible.VisibleTop,
                ScreenState.Visible.VisibleBottom,
                ScreenState.Visible.VisibleOverlay,
                ScreenState.Pending.PendingFirst,
                ScreenState.Pending.PendingSecond,
                ScreenState.Success.SuccessFirst,
                ScreenState.Success.SuccessSecond,
                ScreenState.Dismissed.DismissedAutomatically,
                ScreenState.Dismissed.DismissedByUser,
                ScreenState.Progress2.ProgressStart,
                ScreenState.Progress2.ProgressEnd,
                ScreenState.Ready,
                ScreenState.Loaded.LoadedEmpty,
                ScreenState.Inactive,
                ScreenState.Navigation.NavigationDefault,
                ScreenState.Navigation.NavigationOpen,
                ScreenState.Navigation.NavigationBack,
                ScreenState.Navigation.NavigationRefresh,
                ScreenState.Navigation.NavigationClose,
                ScreenState.Navigation.NavigationReset,
                WrappedPrimaryShared,
                WrappedSecondaryShared,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate,
                ScreenState.Empty.EmptyDefault,
                ScreenState.Failure.FailureUnknown,
                ScreenState.Failure.FailureNetwork,
                ScreenState.Failure.FailureTimeout,
                ScreenState.Unknown,
                ScreenState.Focused.FocusedDefault,
                ScreenState.Focused.FocusedAlternate,
                ScreenState.Toggled.ToggledOff,
                ScreenState.Toggled.ToggledOn,
                ScreenState.Selected.SelectedDefault,
                ScreenState.Idle,
                ScreenState.GoogleLogin,
                ScreenState.Retry.RetryAvailable,
                ScreenState.Scrolled.ScrolledTop,
                ScreenState.Scrolled.ScrolledDefault,
                ScreenState.Scrolled.ScrolledMiddle,
                ScreenState.Scrolled.ScrolledBottom,
                ScreenState.Scrolled.ScrolledEnd,
                ScreenState.Hidden.HiddenDefault,
                ScreenState.Locked.LockedDefault,
                ScreenState.Disabled,
                ScreenState.Active,
                ScreenState.Expanded.ExpandedDefault -> Unit
            }
        }
    }

    // Phone sub-flow. It has the same mapping as email: only Animated or Enabled produce an
    // intention, which is Enabled. Unlike the Facebook, Google and Google options flows, it drops
    // LoadedFull.
    private fun startPhoneFlow(fragment: Fragment?, onDone: (() -> Unit)?) {
        phoneAuthenticationCoordinator.start(fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> postIntention(
                    ScreenState.Enabled,
                    fragment,
                    onDone
                )

                is ScreenState.ErrorState -> Unit
                // LoadedFull appears among these no-op states, which is where this mapping differs
                // from the Facebook flow.
                ScreenState.Collapsed.CollapsedDefault,
                ScreenState.Visible.VisibleDefault,
                ScreenState.Visible.VisibleMiddle,
                ScreenState.Visible.VisibleTop,
                ScreenState.Visible.VisibleBottom,
                ScreenState.Visible.VisibleOverlay,
                ScreenState.Pending.PendingFirst,
                ScreenState.Pending.PendingSecond,
                ScreenState.Success.SuccessFirst,
                ScreenState.Success.SuccessSecond,
                ScreenState.Dismissed.DismissedAutomatically,
                ScreenState.Dismissed.DismissedByUser,
                ScreenState.Progress2.ProgressStart,
                ScreenState.Progress2.ProgressEnd,
                ScreenState.Ready,
                ScreenState.Loaded.LoadedFull,
                ScreenState.Loaded.LoadedEmpty,
                ScreenState.Inactive,
                ScreenState.Navigation.NavigationDefault,
                ScreenState.Navigation.NavigationOpen,
                ScreenState.Navigation.NavigationBack,
                ScreenState.Navigation.NavigationRefresh,
                ScreenState.Navigation.NavigationClose,
                ScreenState.Navigation.NavigationReset,
                WrappedPrimaryShared,
                WrappedSecondaryShared,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate,
                ScreenState.Empty.EmptyDefault,
                ScreenState.Failure.FailureUnknown,
                ScreenState.Failure.FailureNetwork,
                ScreenState.Failure.FailureTimeout,
                ScreenState.Unknown,
                ScreenState.Focused.FocusedDefault,
                ScreenState.Focused.FocusedAlternate,
                ScreenState.Toggled.ToggledOff,
                ScreenState.Toggled.ToggledOn,
                ScreenState.Selected.SelectedDefault,
                ScreenState.Idle,
                ScreenState.GoogleLogin,
                ScreenState.Retry.RetryAvailable,
                ScreenState.Scrolled.ScrolledTop,
                ScreenState.Scrolled.ScrolledDefault,
                ScreenState.Scrolled.ScrolledMiddle,
                ScreenState.Scrolled.ScrolledBottom,
                ScreenState.Scrolled.ScrolledEnd,
                ScreenState.Hidden.HiddenDefault,
                ScreenState.Locked.LockedDefault,
                ScreenState.Disabled,
                ScreenState.Active,
                ScreenState.Expanded.ExpandedDefault -> Unit
            }
        }
    }

    // Runs in the stored container. The options coordinator already received the remember-me flag
    // and the navigator in submitNavigation.
    private fun startGoogleOptionsFlow(fragment: Fragment?, onDone: (() -> Unit)?) {
        // Loading ends before the options coordinator starts rather than when it finishes, so the
        // listener sees false while the options are shown.
        onLoadingListener?.invoke(false)
        // Results map as in the Facebook flow. Animated or Enabled give Enabled, and LoadedFull
        // gives FailureTimeout. ErrorState and all other states are dropped.
        googleOptionsCoordinator.start(containerId, fragment) { intention ->
            when (intention) {
                is ScreenState.Animated, is ScreenState.Enabled -> postIntention(
                    ScreenState.Enabled,
                    fragment,
                    onDone
                )

                is ScreenState.ErrorState -> Unit
                is ScreenState.Loaded.LoadedFull -> postIntention(
                    ScreenState.Failure.FailureTimeout,
                    fragment,
                    onDone
                )

                // Every state listed here is ignored; to change how one of them is handled, move
                // it into a branch above.
                ScreenState.Collapsed.CollapsedDefault,
                ScreenState.Visible.VisibleDefault,
                ScreenState.Visible.VisibleMiddle,
                ScreenState.Visible.VisibleTop,
                ScreenState.Visible.VisibleBottom,
                ScreenState.Visible.VisibleOverlay,
                ScreenState.Pending.PendingFirst,
                ScreenState.Pending.PendingSecond,
                ScreenState.Success.SuccessFirst,
                ScreenState.Success.SuccessSecond,
                ScreenState.Dismissed.DismissedAutomatically,
                ScreenState.Dismissed.DismissedByUser,
                ScreenState.Progress2.ProgressStart,
                ScreenState.Progress2.ProgressEnd,
                ScreenState.Ready,
                ScreenState.Loaded.LoadedEmpty,
                ScreenState.Inactive,
                ScreenState.Navigation.NavigationDefault,
                ScreenState.Navigation.NavigationOpen,
                ScreenState.Navigation.NavigationBack,
                ScreenState.Navigation.NavigationRefresh,
                ScreenState.Navigation.NavigationClose,
                ScreenState.Navigation.NavigationReset,
                WrappedPrimaryShared,
                WrappedSecondaryShared,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault,
                ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault,
                ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate,
                ScreenState.Empty.EmptyDefault,
                ScreenState.Failure.FailureUnknown,
                ScreenState.Failure.FailureNetwork,
                ScreenState.Failure.FailureTimeout,
                ScreenState.Unknown,
                ScreenState.Focused.FocusedDefault,
                ScreenState.Focused.FocusedAlternate,
                ScreenState.Toggled.ToggledOff,
                ScreenState.Toggled.ToggledOn,
                ScreenState.Selected.SelectedDefault,
                ScreenState.Idle,
                ScreenState.GoogleLogin,
                ScreenState.Retry.RetryAvailable,
                ScreenState.Scrolled.ScrolledTop,
                ScreenState.Scrolled.ScrolledDefault,
                ScreenState.Scrolled.ScrolledMiddle,
                ScreenState.Scrolled.ScrolledBottom,
                ScreenState.Scrolled.ScrolledEnd,
                ScreenState.Hidden.HiddenDefault,
                ScreenState.Locked.LockedDefault,
                ScreenState.Disabled,
                ScreenState.Active,
                ScreenState.Expanded.ExpandedDefault -> Unit
            }
        }
    }
}
