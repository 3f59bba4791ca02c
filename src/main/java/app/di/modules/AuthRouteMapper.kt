/*
 * Builds a graph of card states in which each move is keyed by a screen-state class.
 * loadStateGraph creates the graph with Release as its first argument and a set holding only
 * Unknown. It then fills the graph by calling one private extension per route group, and each
 * addTransition call names a card state, a screen-state class and the card state that follows. One
 * remote-config flag, read once per instance, changes two groups: it picks where Tap goes on
 * SuccessFirst, and it decides whether the Rotate route exists at all.
 */
package app.di.modules

import app.fragment.StateGraph
import app.fragment.StateMachineProvider
import card.state.CardState
import authentication.AuthenticationRemoteConfigService
import screenstate.ScreenState

internal class AuthRouteMapper(
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService
) : StateMachineProvider<ScreenState, CardState> {

    /**
     * This is lazy, so the service is asked only once, when registerPasswordRoutes first reads it
     * (that group runs before registerDeviceRoutes). Every later read, including later
     * loadStateGraph calls on this instance, sees the same value, so the two groups that depend on
     * the flag always agree.
     */
    private val remoteConfigEnabled by lazy {
        authenticationRemoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * Each call builds a new graph. No pair of card state and screen-state class is added twice
     * across these groups, so changing the order of the register calls does not create two entries
     * for the same pair.
     */
    override suspend fun loadStateGraph() = StateGraph<ScreenState, CardState>(
        CardState.InteractionState.Release,
        setOf(CardState.Unknown)
    ).apply {
        registerFlowRoutes()
        registerSessionRoutes()
        registerPrivacyRoutes()
        registerLoginRoutes()
        registerAccountRoutes()
        registerPhoneRoutes()
        registerSignupRoutes()
        registerEmailRoutes()
        registerProfileTypeRoutes()
        registerProfileRoutes()
        registerPasswordRoutes()
        registerDeviceRoutes()
        registerPhoneVerifyRoutes()
        registerVerificationRoutes()
        registerOptionalRoutes()
    }

    /**
     * Focus and Scroll respond in the same way: ProgressStart moves to ActionState.Dismiss and
     * ProgressEnd moves to LoadedState.Idle.
     */
    private fun StateGraph<ScreenState, CardState>.registerFlowRoutes() {
        addTransition(
            CardState.InteractionState.Focus,
            ScreenState.Progress2.ProgressStart::class,
            CardState.ActionState.Dismiss
        )
        addTransition(
            CardState.InteractionState.Focus,
            ScreenState.Progress2.ProgressEnd::class,
            CardState.LoadedState.Idle
        )
    }

    /**
     * This repeats the Focus pair for Scroll, which is reached from Loading on Ready. Changing
     * only one of the two groups makes Focus and Scroll behave differently.
     */
    private fun StateGraph<ScreenState, CardState>.registerSessionRoutes() {
        addTransition(
            CardState.InteractionState.Scroll,
            ScreenState.Progress2.ProgressEnd::class,
            CardState.LoadedState.Idle
        )
        addTransition(
            CardState.InteractionState.Scroll,
            ScreenState.Progress2.ProgressStart::class,
            CardState.ActionState.Dismiss
        )
    }

    /**
     * ScreenState.Unknown is matched only from Success and Idle. Success leads to Hover and Idle
     * leads to Drag, and registerAccountRoutes then handles those two states the same way.
     */
    private fun StateGraph<ScreenState, CardState>.registerProfileTypeRoutes() {
        addTransition(
            CardState.LoadedState.Success,
            ScreenState.Unknown::class,
            CardState.InteractionState.Hover
        )
        addTransition(
            CardState.LoadedState.Idle,
            ScreenState.Unknown::class,
            CardState.InteractionState.Drag
        )
    }

    /**
     * Pinch leads to ActionState.Tap on ToggledOn and to ActionState.Swipe on ToggledOff. Those
     * two states have identical onward routes, so the toggle changes only the in-between state.
     */
    private fun StateGraph<ScreenState, CardState>.registerVerificationRoutes() {
        addTransition(
            CardState.InteractionState.Press,
            ScreenState.Selected.SelectedDefault::class,
            CardState.InteractionState.Pinch
        )
        addTransition(
            CardState.InteractionState.Pinch,
            ScreenState.Toggled.ToggledOn::class,
            CardState.ActionState.Tap
        )
        addTransition(
            CardState.InteractionState.Pinch,
            ScreenState.Toggled.ToggledOff::class,
            CardState.ActionState.Swipe
        )
        // ActionState.Tap leads to InteractionState.Tap, which is a different constant with the
        // same name and is handled in registerPasswordRoutes.
        addTransition(
            CardState.ActionState.Tap,
            ScreenState.Focused.FocusedDefault::class,
            CardState.InteractionState.Tap
        )
        addTransition(
            CardState.ActionState.Tap,
            ScreenState.Visible.VisibleBottom::class,
            CardState.InteractionState.LongPress
        )
        addTransition(
            CardState.ActionState.Swipe,
            ScreenState.Focused.FocusedDefault::class,
            CardState.InteractionState.Tap
        )
        addTransition(
            CardState.ActionState.Swipe,
            ScreenState.Visible.VisibleBottom::class,
            CardState.InteractionState.LongPress
        )
        addTransition(
            CardState.ActionState.Dismiss,
            ScreenState.Focused.FocusedDefault::class,
            CardState.InteractionState.Zoom
        )
    }

    /**
     * This route is added only when the flag is off. In that case SuccessFirst sends Tap to
     * Rotate, and HiddenDefault then takes Rotate to Refreshing. With the flag on, Rotate is
     * neither a source nor a target anywhere in the graph.
     */
    private fun StateGraph<ScreenState, CardState>.registerDeviceRoutes() {
        if (!remoteConfigEnabled) {
            addTransition(
                CardState.InteractionState.Rotate,
                ScreenState.Hidden.HiddenDefault::class,
                CardState.LoadedState.Refreshing
            )
        }
    }

    /**
     * Both animated screen states end at CardState.Unknown, which no group uses as a starting
     * state. Every VisibleBottom and DismissedByUser route leads to LongPress and so finishes
     * here.
     */
    private fun StateGraph<ScreenState, CardState>.registerPrivacyRoutes() {
        addTransition(
            CardState.InteractionState.LongPress,
            ScreenState.Animated.AnimatedSlow::class,
            CardState.Unknown
        )
        addTransition(
            CardState.InteractionState.LongPress,
            ScreenState.Animated.AnimatedMedium::class,
            CardState.Unknown
        )
    }

    /**
     * This is the only exit from Release, the graph's first constructor argument. For example,
     * Release moves to Empty on RetryAvailable, Empty to Press on Idle, Press to Pinch on
     * SelectedDefault, and Pinch to ActionState.Tap on ToggledOn.
     */
    private fun StateGraph<ScreenState, CardState>.registerLoginRoutes() {
        addTransition(
            CardState.InteractionState.Release,
            ScreenState.Retry.RetryAvailable::class,
            CardState.LoadedState.Empty
        )
    }

    /**
     * Pan and Zoom both send VisibleBottom to LongPress and VisibleOverlay to Empty. They differ
     * only in that VisibleDefault takes Pan to Retry, while VisibleTop takes Zoom to Success.
     */
    private fun StateGraph<ScreenState, CardState>.registerPhoneRoutes() {
        addTransition(
            CardState.InteractionState.Pan,
            ScreenState.Visible.VisibleDefault::class,
            CardState.LoadedState.Retry
        )
        addTransition(
            CardState.InteractionState.Pan,
            ScreenState.Visible.VisibleBottom::class,
            CardState.InteractionState.LongPress
        )
        addTransition(
            CardState.InteractionState.Pan,
            ScreenState.Visible.VisibleOverlay::class,
            CardState.LoadedState.Empty
        )
        addTransition(
            CardState.InteractionState.Zoom,
            ScreenState.Visible.VisibleBottom::class,
            CardState.InteractionState.LongPress
        )
        addTransition(
            CardState.InteractionState.Zoom,
            ScreenState.Visible.VisibleTop::class,
            CardState.LoadedState.Success
        )
        addTransition(
            CardState.InteractionState.Zoom,
            ScreenState.Visible.VisibleOverlay::class,
            CardState.LoadedState.Empty
        )
    }

    /**
     * Retry is reached from Pan and from Hover or Drag. Its only exit is CollapsedDefault, which
     * leads straight to Unknown.
     */
    private fun StateGraph<ScreenState, CardState>.registerSignupRoutes() {
        addTransition(
            CardState.LoadedState.Retry,
            ScreenState.Collapsed.CollapsedDefault::class,
            CardState.Unknown
        )
    }

    /**
     * Refreshing is reached under either flag setting. PendingSecond leads to Loading, and Ready
     * then leads to Scroll, while PendingFirst leads to Pan.
     */
    private fun StateGraph<ScreenState, CardState>.registerEmailRoutes() {
        addTransition(
            CardState.LoadedState.Refreshing,
            ScreenState.Pending.PendingSecond::class,
            CardState.LoadedState.Loading
        )
        addTransition(
            CardState.LoadedState.Refreshing,
            ScreenState.Pending.PendingFirst::class,
            CardState.InteractionState.Pan
        )
    }

    private fun StateGraph<ScreenState, CardState>.registerPasswordRoutes() {
        addTransition(
            CardState.InteractionState.Tap,
            ScreenState.Success.SuccessSecond::class,
            CardState.LoadedState.Failed
        )

        // With the flag on, Tap reaches Refreshing on SuccessFirst in one step. With the flag off,
        // it reaches Rotate first and needs HiddenDefault to get to Refreshing.
        if (remoteConfigEnabled) {
            addTransition(
                CardState.InteractionState.Tap,
                ScreenState.Success.SuccessFirst::class,
                CardState.LoadedState.Refreshing
            )
        } else {
            addTransition(
                CardState.InteractionState.Tap,
                ScreenState.Success.SuccessFirst::class,
                CardState.InteractionState.Rotate
            )
        }
    }

    /**
     * Ready is matched from two states with different results: here Failed goes to Focus, and in
     * registerPhoneVerifyRoutes Loading goes to Scroll.
     */
    private fun StateGraph<ScreenState, CardState>.registerProfileRoutes() {
        addTransition(
            CardState.LoadedState.Failed,
            ScreenState.Ready::class,
            CardState.InteractionState.Focus
        )
    }

    private fun StateGraph<ScreenState, CardState>.registerPhoneVerifyRoutes() {
        addTransition(
            CardState.LoadedState.Loading,
            ScreenState.Ready::class,
            CardState.InteractionState.Scroll
        )
    }

    private fun StateGraph<ScreenState, CardState>.registerOptionalRoutes() {
        addTransition(
            CardState.LoadedState.Empty,
            ScreenState.Idle::class,
            CardState.InteractionState.Press
        )
    }

    /**
     * Hover and Drag are handled the same way, so which ScreenState.Unknown route led here stops
     * mattering after this step.
     */
    private fun StateGraph<ScreenState, CardState>.registerAccountRoutes() {
        addTransition(
            CardState.InteractionState.Hover,
            ScreenState.Dismissed.DismissedAutomatically::class,
            CardState.LoadedState.Retry
        )
        addTransition(
            CardState.InteractionState.Drag,
            ScreenState.Dismissed.DismissedAutomatically::class,
            CardState.LoadedState.Retry
        )
        addTransition(
            CardState.InteractionState.Hover,
            ScreenState.Dismissed.DismissedByUser::class,
            CardState.InteractionState.LongPress
        )
        addTransition(
            CardState.InteractionState.Drag,
            ScreenState.Dismissed.DismissedByUser::class,
            CardState.InteractionState.LongPress
        )
    }
}
