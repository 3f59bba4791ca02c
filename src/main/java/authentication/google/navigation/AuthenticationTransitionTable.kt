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
     * Both flags are read once, lazily, and then kept for this instance, so a later remote config
     * change does not alter graphs it builds.
     */
    private val newFlowEnabled by lazy {
        remoteConfigService.isNewFlowEnabled()
    }

    private val legacyFlowEnabled by lazy {
        remoteConfigService.isLegacyFlowEnabled()
    }

    private fun StateGraph<ScreenState, CarouselState>.addFinishingTransitions() {
        addTransition(
            CarouselState.Processing.Finishing,
            ScreenState.FinishingEvent.Done::class,
            CarouselState.Finished
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addCompletionTransitions() {
        addTransition(
            CarouselState.Screen.Completion,
            ScreenState.AuthEvent.Completed::class,
            CarouselState.Processing.Finishing
        )
        addTransition(
            CarouselState.Screen.Completion,
            ScreenState.AuthEvent.AccountBlocked::class,
            CarouselState.Screen.Blocked
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addLoginTransitions() {
        addTransition(
            CarouselState.Screen.Login,
            ScreenState.AuthEvent.AccountBlocked::class,
            CarouselState.Screen.Blocked
        )
        addTransition(
            CarouselState.Screen.Login,
            ScreenState.AuthEvent.SignUpSucceeded::class,
            CarouselState.Processing.Authenticating
        )
        addTransition(
            CarouselState.Screen.Login,
            ScreenState.AuthEvent.LoginSucceeded::class,
            CarouselState.Processing.Authenticating
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addVerifyingTransitions() {
        addTransition(
            CarouselState.Processing.Verifying,
            ScreenState.Verified::class,
            CarouselState.Screen.Form
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addReviewTransitions() {
        addTransition(
            CarouselState.Screen.Review,
            ScreenState.ReviewEvent.Accepted::class,
            CarouselState.Processing.Saving
        )
        addTransition(
            CarouselState.Processing.Saving,
            ScreenState.SavingEvent.Saved::class,
            CarouselState.Screen.Completion
        )
    }

    /**
     * The optional step is only reachable when the new flow is disabled.
     */
    private fun StateGraph<ScreenState, CarouselState>.addConfirmationTransitions() {
        // If the new flow is enabled, OptionalStep gets no outgoing transition. That matches
        // addFormTransitions, which then never leads to it.
        if (!isNewFlowEnabled()) {
            addTransition(
                CarouselState.Screen.OptionalStep,
                ScreenState.OptionalStepEvent.Completed::class,
                CarouselState.Screen.Confirmation
            )
        }
        addTransition(
            CarouselState.Screen.Confirmation,
            ScreenState.ConfirmationEvent.Confirmed::class,
            CarouselState.Screen.Review
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addEntryTransitions() {
        addTransition(
            CarouselState.Screen.Entry,
            ScreenState.EntryEvent.LoginRequested::class,
            CarouselState.Screen.Login
        )
    }

    /**
     * With the new flow the form goes straight to confirmation, otherwise through the optional step.
     */
    private fun StateGraph<ScreenState, CarouselState>.addFormTransitions() {
        // Form submission has exactly one target, depending on the flag, so Submitted from Form
        // never has two targets.
        if (isNewFlowEnabled()) {
            addTransition(
                CarouselState.Screen.Form,
                ScreenState.FormEvent.Submitted::class,
                CarouselState.Screen.Confirmation
            )
        } else {
            addTransition(
                CarouselState.Screen.Form,
                ScreenState.FormEvent.Submitted::class,
                CarouselState.Screen.OptionalStep
            )
        }
        addTransition(
            CarouselState.Screen.Form,
            ScreenState.FormEvent.AccountBlocked::class,
            CarouselState.Screen.Blocked
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addChallengeSelectionTransitions() {
        addTransition(
            CarouselState.Screen.ChallengeSelection,
            ScreenState.ChallengeSelectionEvent.PrimarySelected::class,
            CarouselState.Challenge.Primary
        )
        addTransition(
            CarouselState.Screen.ChallengeSelection,
            ScreenState.ChallengeSelectionEvent.SecondarySelected::class,
            CarouselState.Challenge.Secondary
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addLaunchTransitions() {
        addTransition(
            CarouselState.Launch.Pending,
            ScreenState.EntryEvent.Loaded::class,
            CarouselState.Screen.Entry
        )
    }

    /**
     * A passed challenge goes through verification before the form.
     */
    private fun StateGraph<ScreenState, CarouselState>.addVerifiedChallengeTransitions() {
        // This is the legacy path: Passed goes to Verifying, and Verified then leads to Form.
        addTransition(
            CarouselState.Challenge.Primary,
            ScreenState.ChallengeEvent.Passed::class,
            CarouselState.Processing.Verifying
        )
        addTransition(
            CarouselState.Challenge.Secondary,
            ScreenState.ChallengeEvent.Passed::class,
            CarouselState.Processing.Verifying
        )
        addTransition(
            CarouselState.Challenge.Primary,
            ScreenState.ChallengeEvent.RetryLogin::class,
            CarouselState.Screen.Login
        )
        addTransition(
            CarouselState.Challenge.Secondary,
            ScreenState.ChallengeEvent.RetryLogin::class,
            CarouselState.Screen.Login
        )
        addTransition(
            CarouselState.Challenge.Primary,
            ScreenState.AuthEvent.AccountBlocked::class,
            CarouselState.Screen.Blocked
        )
        addTransition(
            CarouselState.Challenge.Secondary,
            ScreenState.AuthEvent.AccountBlocked::class,
            CarouselState.Screen.Blocked
        )
    }

    /**
     * A passed challenge leads straight to the form.
     */
    private fun StateGraph<ScreenState, CarouselState>.addChallengeTransitions() {
        // When the legacy flow is off, Passed goes straight to Form, and Verifying is never
        // entered.
        addTransition(
            CarouselState.Challenge.Primary,
            ScreenState.ChallengeEvent.Passed::class,
            CarouselState.Screen.Form
        )
        addTransition(
            CarouselState.Challenge.Secondary,
            ScreenState.ChallengeEvent.Passed::class,
            CarouselState.Screen.Form
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addAuthenticationTransitions() {
        addTransition(
            CarouselState.Screen.Entry,
            ScreenState.AuthEvent.SessionFound::class,
            CarouselState.Processing.Authenticating
        )
    }

    /**
     * The legacy flag picks either the verified or the direct challenge transitions, never both,
     * so Passed from each challenge has a single target.
     */
    private fun StateGraph<ScreenState, CarouselState>.addAuthenticatedFlowTransitions() {
        addAuthenticationTransitions()
        addAuthenticatedTransitions()
        addChallengeSelectionTransitions()
        // Blocked and RetryLogin transitions from the challenge screens exist only on the legacy
        // branch.
        if (isLegacyFlowEnabled()) {
            addVerifiedChallengeTransitions()
            addVerifyingTransitions()
        } else {
            addChallengeTransitions()
        }
    }

    private fun StateGraph<ScreenState, CarouselState>.addBlockedTransitions() {
        addTransition(
            CarouselState.Screen.Blocked,
            ScreenState.BlockedEvent.Closed::class,
            CarouselState.Finished
        )
        addTransition(
            CarouselState.Screen.Blocked,
            ScreenState.BlockedEvent.Dismissed::class,
            CarouselState.Finished
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addAuthenticatedTransitions() {
        addTransition(
            CarouselState.Processing.Authenticating,
            ScreenState.Authenticated::class,
            CarouselState.Screen.ChallengeSelection
        )
    }

    private fun StateGraph<ScreenState, CarouselState>.addStartTransitions() {
        addTransition(
            CarouselState.Screen.Start,
            ScreenState.StartEvent.Started::class,
            CarouselState.Launch.Pending
        )
    }

    /**
     * The graph starts at Screen.Start and ends only at Finished, which the blocked screen and
     * Finishing both reach. A sample path is Start, Launch.Pending, Entry, Login, Authenticating,
     * ChallengeSelection, then a challenge, then Form.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, CarouselState> =
        StateGraph<ScreenState, CarouselState>(
            start = CarouselState.Screen.Start,
            endings = setOf(CarouselState.Finished)
        ).apply {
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

    private fun isLegacyFlowEnabled() = legacyFlowEnabled

    private fun isNewFlowEnabled() = newFlowEnabled
}
