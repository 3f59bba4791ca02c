/*
 * Builds the screen-state transition graph for authentication, and its shape depends on two
 * remote-config flags. loadStateGraph creates a StateGraph from Outcome.Error.Network and a set
 * holding Outcome.Ready, then applies the private rule groups. Each addTransition call ties an
 * Outcome, a ScreenState class and a second Outcome. Both flags are read lazily, once per
 * instance, the first time graph building needs them. Several groups use a flag to choose between
 * calls that share a first outcome and state class, so exactly one transition is added for each
 * such pair.
 */
package app.authentication.coordinator

import app.outcome2.Outcome
import authentication.AuthenticationRemoteConfigService
import screenstate.ScreenState
import app.fragment.StateGraph
import app.fragment.StateMachineProvider

class AuthRouteTable(
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService
) : StateMachineProvider<ScreenState, Outcome> {

    /**
     * Read from remote config once, the first time isFirstFlowEnabled is called. The value then
     * stays fixed for this instance, so a later config change only shows up in a new
     * AuthRouteTable.
     */
    private val firstFlowFlag: Boolean by lazy {
        authenticationRemoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * Uses the same lazy single read as firstFlowFlag and is consulted only by addAllRules.
     */
    private val secondFlowFlag: Boolean by lazy {
        authenticationRemoteConfigService.isExternalProvidersSignUpEnabled()
    }

    private fun StateGraph<ScreenState, Outcome>.addAccountRules() {
        addTransition(
            Outcome.ViewState.Failed,
            ScreenState.Collapsed.CollapsedDefault::class,
            Outcome.Ready,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addLoginRules() {
        addTransition(
            Outcome.Error.Parse,
            ScreenState.Visible.VisibleDefault::class,
            Outcome.ViewState.Failed,
        )
        addTransition(
            Outcome.Error.Parse,
            ScreenState.Visible.VisibleBottom::class,
            Outcome.Error.Validation,
        )
    }

    /**
     * Idle.Started and Idle.Stopped are treated alike here: on FocusedAlternate both lead to
     * Error.Timeout, and on VisibleBottom both lead to Error.Validation.
     */
    private fun StateGraph<ScreenState, Outcome>.addEmailRules() {
        addTransition(
            Outcome.Error.Timeout,
            ScreenState.Visible.VisibleBottom::class,
            Outcome.Error.Validation,
        )
        addTransition(
            Outcome.Idle.Started,
            ScreenState.Focused.FocusedAlternate::class,
            Outcome.Error.Timeout,
        )
        addTransition(
            Outcome.Idle.Stopped,
            ScreenState.Focused.FocusedAlternate::class,
            Outcome.Error.Timeout,
        )
        addTransition(
            Outcome.Idle.Started,
            ScreenState.Visible.VisibleBottom::class,
            Outcome.Error.Validation,
        )
        addTransition(
            Outcome.Idle.Stopped,
            ScreenState.Visible.VisibleBottom::class,
            Outcome.Error.Validation,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addProfileRules() {
        addTransition(
            Outcome.ViewState.Hidden,
            ScreenState.Unknown::class,
            Outcome.Error.Unauthorized,
        )
    }

    /**
     * Chains Error.Client to ViewState.Loading on SuccessFirst, then Loading to Error.Parse on
     * PendingFirst; the login rules take up Parse.
     */
    private fun StateGraph<ScreenState, Outcome>.addPhoneRules() {
        addTransition(
            Outcome.Error.Client,
            ScreenState.Success.SuccessFirst::class,
            Outcome.ViewState.Loading,
        )
        addTransition(
            Outcome.ViewState.Loading,
            ScreenState.Pending.PendingFirst::class,
            Outcome.Error.Parse,
        )
    }

    /**
     * With the first flag off, Error.Offline on HiddenDefault leads to Error.Server, the outcome
     * addFacebookRules uses instead of Offline when the flag is on. Either way, Server then has
     * the ExpandedDefault transition to Error.Client.
     */
    private fun StateGraph<ScreenState, Outcome>.addNameRules() {
        if (!isFirstFlowEnabled()) {
            addTransition(
                Outcome.Error.Offline,
                ScreenState.Hidden.HiddenDefault::class,
                Outcome.Error.Server,
            )
        }
        addTransition(
            Outcome.Error.Server,
            ScreenState.Expanded.ExpandedDefault::class,
            Outcome.Error.Client
        )
    }

    /**
     * The flag only changes where Unauthorized on DismissedAutomatically goes: to Server when on,
     * to Offline when off. DismissedByUser always goes to Validation.
     */
    private fun StateGraph<ScreenState, Outcome>.addFacebookRules() {
        if (isFirstFlowEnabled()) {
            addTransition(
                Outcome.Error.Unauthorized,
                ScreenState.Dismissed.DismissedAutomatically::class,
                Outcome.Error.Server,
            )
        } else {
            addTransition(
                Outcome.Error.Unauthorized,
                ScreenState.Dismissed.DismissedAutomatically::class,
                Outcome.Error.Offline,
            )
        }
        addTransition(
            Outcome.Error.Unauthorized,
            ScreenState.Dismissed.DismissedByUser::class,
            Outcome.Error.Validation,
        )
    }

    /**
     * Cancellable.Cancelled, which addStartRules produces, branches by state class: LoadedEmpty
     * leads to Error.Timeout, ErrorState to Ready, and LoadedFull to Progress.Done.
     */
    private fun StateGraph<ScreenState, Outcome>.addSessionRules() {
        addTransition(
            Outcome.Cancellable.Cancelled,
            ScreenState.Loaded.LoadedEmpty::class,
            Outcome.Error.Timeout
        )
        addTransition(
            Outcome.Cancellable.Cancelled,
            ScreenState.ErrorState::class,
            Outcome.Ready
        )
        addTransition(
            Outcome.Cancellable.Cancelled,
            ScreenState.Loaded.LoadedFull::class,
            Outcome.Progress.Done
        )
    }

    /**
     * The two toggle states map Error.Unknown onto the two idle outcomes, which the email and OTP
     * rules take as their first outcome.
     */
    private fun StateGraph<ScreenState, Outcome>.addDeviceRules() {
        addTransition(
            Outcome.Error.Unknown,
            ScreenState.Toggled.ToggledOn::class,
            Outcome.Idle.Started,
        )
        addTransition(
            Outcome.Error.Unknown,
            ScreenState.Toggled.ToggledOff::class,
            Outcome.Idle.Stopped,
        )
    }

    /**
     * addOtpRules and addOtpFallbackRules cover the same Idle.Started and Idle.Stopped pairs on
     * FocusedDefault, and addAllRules calls only one of them.
     */
    private fun StateGraph<ScreenState, Outcome>.addOtpRules() {
        addTransition(
            Outcome.Idle.Started,
            ScreenState.Focused.FocusedDefault::class,
            Outcome.ViewState.Hidden,
        )
        addTransition(
            Outcome.Idle.Stopped,
            ScreenState.Focused.FocusedDefault::class,
            Outcome.ViewState.Hidden,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addOtpFallbackRules() {
        addTransition(
            Outcome.Idle.Started,
            ScreenState.Focused.FocusedDefault::class,
            Outcome.Error.Unauthorized,
        )
        addTransition(
            Outcome.Idle.Stopped,
            ScreenState.Focused.FocusedDefault::class,
            Outcome.Error.Unauthorized,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addRegistrationRules() {
        addTransition(
            Outcome.Error.Timeout,
            ScreenState.Visible.VisibleTop::class,
            Outcome.ViewState.Empty,
        )
        addTransition(
            Outcome.Error.Timeout,
            ScreenState.Visible.VisibleMiddle::class,
            Outcome.ViewState.Empty,
        )
        addTransition(
            Outcome.Error.Timeout,
            ScreenState.Visible.VisibleOverlay::class,
            Outcome.ViewState.Empty,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addVerificationRules() {
        addTransition(
            Outcome.Error.Validation,
            ScreenState.Animated.AnimatedSlow::class,
            Outcome.Ready,
        )
        addTransition(
            Outcome.Error.Validation,
            ScreenState.Animated.AnimatedMedium::class,
            Outcome.Ready,
        )
    }

    private fun StateGraph<ScreenState, Outcome>.addSocialRules() {
        addTransition(
            Outcome.ViewState.Empty,
            ScreenState.Idle::class,
            Outcome.Error.Unknown,
        )
    }

    /**
     * Example: with the second flag on, Idle.Started on FocusedDefault goes to ViewState.Hidden,
     * and addProfileRules adds Hidden on Unknown to Error.Unauthorized. With the flag off, the
     * fallback goes to Error.Unauthorized directly.
     */
    private fun StateGraph<ScreenState, Outcome>.addAllRules() {
        addRegistrationRules()
        addSocialRules()
        addDeviceRules()

        if (isSecondFlowEnabled()) {
            addOtpRules()
            addProfileRules()
        } else {
            addOtpFallbackRules()
        }
    }

    /**
     * This is the only transition whose first outcome is Error.Network, the outcome the graph is
     * constructed with.
     */
    private fun StateGraph<ScreenState, Outcome>.addStartRules() {
        addTransition(
            Outcome.Error.Network,
            ScreenState.Retry.RetryAvailable::class,
            Outcome.Cancellable.Cancelled,
        )
    }

    /**
     * Builds a new graph on every call. The groups run in this order, so addFacebookRules is the
     * first to read the first flag and addAllRules the first to read the second.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, Outcome> =
        StateGraph<ScreenState, Outcome>(
            Outcome.Error.Network,
            setOf(Outcome.Ready),
        ).apply {
            addStartRules()
            addSessionRules()
            addEmailRules()
            addFacebookRules()
            addNameRules()
            addPhoneRules()
            addLoginRules()
            addAccountRules()
            addVerificationRules()
            addAllRules()
        }

    private fun isSecondFlowEnabled() = secondFlowFlag

    private fun isFirstFlowEnabled() = firstFlowFlag
}
