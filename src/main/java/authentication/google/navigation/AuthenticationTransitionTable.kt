/*
 * Builds the authentication state graph. It starts at Event.Click and ends at EmptyState, and is
 * assembled from private StateGraph extensions that each add one group of transitions. Each
 * addTransition links the first CarouselState to the third when a ScreenState of the given class
 * arrives. Two remote-config flags, read once and cached, choose between branches. newFlowEnabled
 * decides whether Scroll on DismissedAutomatically goes straight to Refresh or detours through
 * Swipe. legacyFlowEnabled decides whether a challenge action passes through Container.Refreshing
 * before Scroll. loadStateGraph builds a new graph on every call, applying every group.
 */
package authentication.google.navigation

import authentication.AuthenticationRemoteConfigService
import app.fragment.StateGraph
import app.fragment.StateMachineProvider
import catalog.carousel.state.CarouselState
import screenstate.ScreenState

class AuthenticationTransitionTable(
    private val remoteConfigService: AuthenticationRemoteConfigService
) : StateMachineProvider<ScreenState, CarouselState> {

    /**
     * Holds isMetadataRollbackEnabled(), evaluated on first access only, so a remote-config change
     * after that does not reach this instance's graphs.
     */
    private val newFlowEnabled by lazy {
        remoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * Holds isExternalProvidersSignUpEnabled(), also cached on first access; it selects the
     * challenge branch in addAuthenticatedFlowTransitions.
     */
    private val legacyFlowEnabled by lazy {
        remoteConfigService.isExternalProvidersSignUpEnabled()
    }

    /**
     * The last step of the review chain: Failure on CollapsedDefault reaches EmptyState, the
     * graph's only ending.
     */
    private fun StateGraph<ScreenState, CarouselState>.addFinishingTransitions() {
        addTransition(
            CarouselState.Container.Failure,
            ScreenState.Collapsed.CollapsedDefault::class,
            CarouselState.EmptyState
        )
    }

    /**
     * Expand forks here. VisibleDefault continues the review chain to Failure, while VisibleBottom
     * jumps to Load, which the blocked transitions then take to EmptyState.
     */
    private fun StateGraph<ScreenState, CarouselState>.addCompletionTransitions() {
        addTransition(
            CarouselState.Event.Expand,
            ScreenState.Visible.VisibleDefault::class,
            CarouselState.Container.Failure
        )
        addTransition(
            CarouselState.Event.Expand,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
    }

    /**
     * Impression is entered from Collapse on NavigationDefault and from the challenge actions on
     * FocusedAlternate. From it, VisibleBottom ends through Load, while VisibleMiddle and
     * VisibleOverlay go to Container.Init.
     */
    private fun StateGraph<ScreenState, CarouselState>.addLoginTransitions() {
        addTransition(
            CarouselState.Event.Impression,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
        addTransition(
            CarouselState.Event.Impression,
            ScreenState.Visible.VisibleMiddle::class,
            CarouselState.Container.Init
        )
        addTransition(
            CarouselState.Event.Impression,
            ScreenState.Visible.VisibleOverlay::class,
            CarouselState.Container.Init
        )
    }

    /**
     * This is the only transition out of Container.Refreshing, which only
     * addVerifiedChallengeTransitions reaches. The two are therefore added together on the legacy
     * branch, and Refreshing on Unknown rejoins the form at Scroll.
     */
    private fun StateGraph<ScreenState, CarouselState>.addVerifyingTransitions() {
        addTransition(
            CarouselState.Container.Refreshing,
            ScreenState.Unknown::class,
            CarouselState.Event.Scroll
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addReviewTransitions() {
        addTransition(
            CarouselState.Event.Retry,
            ScreenState.Success.SuccessFirst::class,
            CarouselState.Container.Loading
        )
        addTransition(
            CarouselState.Container.Loading,
            ScreenState.Pending.PendingFirst::class,
            CarouselState.Event.Expand
        )
    }

    /**
     * The optional step is only reachable when the new flow is disabled.
     */
    private fun StateGraph<ScreenState, CarouselState>.addConfirmationTransitions() {
        // Swipe is reached only by the non-new branch of addFormTransitions, so this edge is kept
        // exactly when that branch is. With the flag off, the path runs Scroll, Swipe, Refresh.
        if (!isNewFlowEnabled()) {
            addTransition(
                CarouselState.Event.Swipe,
                ScreenState.Hidden.HiddenDefault::class,
                CarouselState.Event.Refresh
            )
        }
        // Added on both branches: Refresh on ExpandedDefault continues to Retry, then Loading,
        // Expand, Failure and EmptyState.
        addTransition(
            CarouselState.Event.Refresh,
            ScreenState.Expanded.ExpandedDefault::class,
            CarouselState.Event.Retry
        )
    }

    /**
     * Collapse leads here on NavigationDefault or to Init on VisibleTop, the latter added in
     * addAuthenticationTransitions.
     */
    private fun StateGraph<ScreenState, CarouselState>.addEntryTransitions() {
        addTransition(
            CarouselState.Event.Collapse,
            ScreenState.Navigation.NavigationDefault::class,
            CarouselState.Event.Impression
        )
    }

    /**
     * With the new flow the form goes straight to confirmation, otherwise through the optional step.
     */
    private fun StateGraph<ScreenState, CarouselState>.addFormTransitions() {
        // With the flag on, the path is Scroll, Refresh on DismissedAutomatically, Retry on
        // ExpandedDefault. With it off, the path is Scroll, Swipe, Refresh on HiddenDefault, then
        // the same Retry step.
        if (isNewFlowEnabled()) {
            addTransition(
                CarouselState.Event.Scroll,
                ScreenState.Dismissed.DismissedAutomatically::class,
                CarouselState.Event.Refresh
            )
        } else {
            addTransition(
                CarouselState.Event.Scroll,
                ScreenState.Dismissed.DismissedAutomatically::class,
                CarouselState.Event.Swipe
            )
        }
        // DismissedByUser ends the form early through Load, whichever flag value is set.
        addTransition(
            CarouselState.Event.Scroll,
            ScreenState.Dismissed.DismissedByUser::class,
            CarouselState.Event.Load
        )
    }

    /**
     * Hover is reached from Init on Idle. ToggledOn leads to Action.Dismiss and ToggledOff to
     * Action.Confirm, and both actions share identical outgoing transitions on either branch.
     */
    private fun StateGraph<ScreenState, CarouselState>.addChallengeSelectionTransitions() {
        addTransition(
            CarouselState.Event.Hover,
            ScreenState.Toggled.ToggledOn::class,
            CarouselState.Action.Dismiss
        )
        addTransition(
            CarouselState.Event.Hover,
            ScreenState.Toggled.ToggledOff::class,
            CarouselState.Action.Confirm
        )
    }

    /**
     * Follows the start transition: PlaceholderEnd on NavigationReset goes to Collapse.
     */
    private fun StateGraph<ScreenState, CarouselState>.addLaunchTransitions() {
        addTransition(
            CarouselState.Placeholder.PlaceholderEnd,
            ScreenState.Navigation.NavigationReset::class,
            CarouselState.Event.Collapse
        )
    }

    /**
     * A passed challenge goes through verification before the form.
     */
    private fun StateGraph<ScreenState, CarouselState>.addVerifiedChallengeTransitions() {
        // FocusedDefault goes to Refreshing here, whereas addChallengeTransitions sends it
        // straight to Scroll. Only one of the two groups is ever added, so these sources never get
        // two targets for the same ScreenState.
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Focused.FocusedDefault::class,
            CarouselState.Container.Refreshing
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Focused.FocusedDefault::class,
            CarouselState.Container.Refreshing
        )
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Focused.FocusedAlternate::class,
            CarouselState.Event.Impression
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Focused.FocusedAlternate::class,
            CarouselState.Event.Impression
        )
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
    }

    /**
     * A passed challenge leads straight to the form.
     */
    private fun StateGraph<ScreenState, CarouselState>.addChallengeTransitions() {
        // Taken when legacyFlowEnabled is false. For example, Dismiss on FocusedDefault goes
        // directly to Scroll, skipping the Refreshing and Unknown step.
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Focused.FocusedDefault::class,
            CarouselState.Event.Scroll
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Focused.FocusedDefault::class,
            CarouselState.Event.Scroll
        )
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Focused.FocusedAlternate::class,
            CarouselState.Event.Impression
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Focused.FocusedAlternate::class,
            CarouselState.Event.Impression
        )
        addTransition(
            CarouselState.Action.Dismiss,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
        addTransition(
            CarouselState.Action.Confirm,
            ScreenState.Visible.VisibleBottom::class,
            CarouselState.Event.Load
        )
    }

    /**
     * Collapse on VisibleTop goes to Init, the entry point of the challenge-selection part of the
     * graph.
     */
    private fun StateGraph<ScreenState, CarouselState>.addAuthenticationTransitions() {
        addTransition(
            CarouselState.Event.Collapse,
            ScreenState.Visible.VisibleTop::class,
            CarouselState.Container.Init
        )
    }

    /**
     * The first three groups are shared by both branches; only the handling of a completed
     * challenge depends on legacyFlowEnabled.
     */
    private fun StateGraph<ScreenState, CarouselState>.addAuthenticatedFlowTransitions() {
        addAuthenticationTransitions()
        addAuthenticatedTransitions()
        addChallengeSelectionTransitions()
        // Blocked and RetryLogin transitions from the challenge screens exist on both
        // branches.
        if (isLegacyFlowEnabled()) {
            addVerifiedChallengeTransitions()
            addVerifyingTransitions()
        } else {
            addChallengeTransitions()
        }
    }

    /**
     * Load is the common exit: on AnimatedSlow or AnimatedMedium it reaches EmptyState.
     */
    private fun StateGraph<ScreenState, CarouselState>.addBlockedTransitions() {
        addTransition(
            CarouselState.Event.Load,
            ScreenState.Animated.AnimatedSlow::class,
            CarouselState.EmptyState
        )
        addTransition(
            CarouselState.Event.Load,
            ScreenState.Animated.AnimatedMedium::class,
            CarouselState.EmptyState
        )
    }

    /**
     * Init on Idle goes to Hover, where the toggled challenge choice is made.
     */
    private fun StateGraph<ScreenState, CarouselState>.addAuthenticatedTransitions() {
        addTransition(
            CarouselState.Container.Init,
            ScreenState.Idle::class,
            CarouselState.Event.Hover
        )
    }

    /**
     * The first transition from the start state: Click on RetryAvailable goes to PlaceholderEnd.
     */
    private fun StateGraph<ScreenState, CarouselState>.addStartTransitions() {
        addTransition(
            CarouselState.Event.Click,
            ScreenState.Retry.RetryAvailable::class,
            CarouselState.Placeholder.PlaceholderEnd
        )
    }

    /**
     * The graph starts at Event.Click (the flow's metadata) and ends only at EmptyState, which
     * Event.Load and the blocked screen both reach. A sample path is Click, the Google login,
     * Collapse, Impression, the phone screen, Hover, then an OTP step, then Scroll.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, CarouselState> =
        StateGraph<ScreenState, CarouselState>(
            start = CarouselState.Event.Click,
            endings = setOf(CarouselState.EmptyState)
        ).apply {
            // Every group is applied on every call; only the flag checks inside
            // addConfirmationTransitions, addFormTransitions and addAuthenticatedFlowTransitions
            // change which transitions exist.
            addStartTransitions()
            addLaunchTransitions()
            addEntryTransitions()
            addLoginTransitions()
            addFormTransitions()
            addBlockedTransitions()
            addConfirmationTransitions()
            addReviewTransitions()
            addCompletionTransitions()
            addFinishingTransitions()
            addAuthenticatedFlowTransitions()
        }

    /**
     * Both accessors return the cached lazy values, so every graph built by one instance takes the
     * same branches.
     */
    private fun isLegacyFlowEnabled() = legacyFlowEnabled

    private fun isNewFlowEnabled() = newFlowEnabled
}
