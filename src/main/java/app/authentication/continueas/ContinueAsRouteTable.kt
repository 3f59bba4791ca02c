package app.authentication.continueas

import app.fragment.StateGraph
import app.fragment.StateMachineProvider
import app.navigation8.Route
import screenstate.ScreenState
import screenstate.WrappedPrimaryShared
import screenstate.WrappedSecondaryShared

/**
 * The top-level authentication graph for [AppAuthenticationCoordinator]. Navigation routes run
 * one background check each, the external route shows the continue-as screen, and modal routes
 * start one provider sub-flow. RouteNone is the only end.
 */
class ContinueAsRouteTable : StateMachineProvider<ScreenState, Route> {

    /**
     * Each call builds a new graph, starting at the remember-me check.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, Route> =
        StateGraph<ScreenState, Route>(
            Route.Navigation.NavigateLogin,
            setOf(Route.RouteNone),
        ).apply {
            addRememberMeTransitions()
            addProviderTransitions()
            addContinueAsTransitions()
            addSubFlowTransitions()
            addAuthenticateTransitions()
        }

    /**
     * The identity providers are fetched, with or without a remembered account (whose keys the
     * check copies into the account): the server's continue-as provider names the account the
     * continue-as screen signs in, after its choice sets the continue-as flow.
     * Both continue-as checks lead to the continue-as screen when it is available, else to the
     * Google check.
     */
    private fun StateGraph<ScreenState, Route>.addRememberMeTransitions() {
        for (check in listOf(ScreenState.Animated.AnimatedFast::class, ScreenState.Animated.AnimatedDefault::class)) {
            addTransition(Route.Navigation.NavigateLogin, check, Route.Navigation.NavigateProfile)
        }
        for (check in listOf(Route.Navigation.NavigateHome, Route.Navigation.NavigateBack)) {
            addTransition(check, ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault::class, Route.ExternalRoute.ExternalRouteDefault)
            addTransition(check, ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate::class, Route.Navigation.NavigateSettings)
        }
    }

    /**
     * Updated providers are checked with the V4 continue-as check, a failed update with the V3
     * one. An available Google account opens the options screen, else the email flow.
     */
    private fun StateGraph<ScreenState, Route>.addProviderTransitions() {
        addTransition(Route.Navigation.NavigateProfile, WrappedSecondaryShared::class, Route.Navigation.NavigateHome)
        addTransition(Route.Navigation.NavigateProfile, WrappedPrimaryShared::class, Route.Navigation.NavigateBack)
        addTransition(Route.Navigation.NavigateSettings, ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault::class, Route.Modal.ModalDismiss)
        addTransition(Route.Navigation.NavigateSettings, ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate::class, Route.Modal.ModalInfo)
    }

    /**
     * The continue-as screen's choices, as its view model's events post them: top is the
     * remembered account authenticated (the end, as for the authenticate check), default e-mail,
     * middle Facebook, bottom Google and end phone.
     */
    private fun StateGraph<ScreenState, Route>.addContinueAsTransitions() {
        val from = Route.ExternalRoute.ExternalRouteDefault
        addTransition(from, ScreenState.Scrolled.ScrolledTop::class, Route.RouteNone)
        addTransition(from, ScreenState.Scrolled.ScrolledDefault::class, Route.Modal.ModalInfo)
        addTransition(from, ScreenState.Scrolled.ScrolledMiddle::class, Route.Modal.ModalConfirm)
        addTransition(from, ScreenState.Scrolled.ScrolledBottom::class, Route.Modal.ModalCancel)
        addTransition(from, ScreenState.Scrolled.ScrolledEnd::class, Route.Modal.ModalError)
    }

    /**
     * A finished sub-flow posts Enabled and has signed in itself: the flow ends. FailureTimeout (a provider step
     * that gave up) falls back to the phone flow, as in the Google options graph.
     */
    private fun StateGraph<ScreenState, Route>.addSubFlowTransitions() {
        for (modal in listOf(
            Route.Modal.ModalConfirm,
            Route.Modal.ModalError,
            Route.Modal.ModalInfo,
            Route.Modal.ModalDismiss,
            Route.Modal.ModalCancel,
        )) {
            addTransition(modal, ScreenState.Enabled::class, Route.RouteNone)
        }
        addTransition(Route.Modal.ModalConfirm, ScreenState.Failure.FailureTimeout::class, Route.Modal.ModalError)
        addTransition(Route.Modal.ModalCancel, ScreenState.Failure.FailureTimeout::class, Route.Modal.ModalError)
        addTransition(Route.Modal.ModalDismiss, ScreenState.Failure.FailureTimeout::class, Route.Modal.ModalError)
    }

    /**
     * Both successes end the flow. A required precondition goes to the phone flow; an
     * unauthorized or dismissed attempt goes back to the options screen. Errors are not edges:
     * the coordinator shows their message.
     */
    private fun StateGraph<ScreenState, Route>.addAuthenticateTransitions() {
        val from = Route.Navigation.NavigateUnknown
        addTransition(from, ScreenState.Visible.VisibleBottom::class, Route.RouteNone)
        addTransition(from, ScreenState.Visible.VisibleOverlay::class, Route.RouteNone)
        addTransition(from, ScreenState.Visible.VisibleMiddle::class, Route.Modal.ModalError)
        addTransition(from, ScreenState.Visible.VisibleTop::class, Route.Modal.ModalDismiss)
        addTransition(from, ScreenState.Visible.VisibleDefault::class, Route.Modal.ModalDismiss)
    }
}
