/*
 * Builds the navigation graph the coordinator runs on: a StateGraph starting at ScreenNone, with
 * transitions keyed by ScreenState class rather than by instance. RetryAvailable opens the
 * OverlayNone options overlay, four navigation intentions from there each pick a page, and Enabled
 * on any page leads to NoTarget. FailureTimeout on PageHome reroutes to PageSettings.
 */
package authentication.google.options

import app.fragment.StateGraph
import app.fragment.StateMachineProvider
import app.navigation10.NavTarget
import screenstate.ScreenState

/**
 * Default implementation of a Navigation configuration provided for {@link GoogleOptionsCoordinator}
 * domain.
 *
 * This is the default graph solution, but one can create their own implementation and inject
 * it inside {@link AppGoogleOptionsAuthenticationCoordinator}.
 */
internal class AuthenticationStateMachineConfig : StateMachineProvider<ScreenState, NavTarget> {

    /**
     * Builds a new graph on each call; the set passed beside the initial state holds only
     * NoTarget, where every Enabled edge below ends.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, NavTarget> {

        val initialState = NavTarget.ScreenTarget.ScreenNone
        val stateGraph: StateGraph<ScreenState, NavTarget> = StateGraph(
            initialState, setOf(NavTarget.NoTarget)
        )

        addInitialTransitions(stateGraph = stateGraph)
        // Modal/Overlay related
        addIntentionTransitions(stateGraph = stateGraph)

        addIdleTransitions(stateGraph = stateGraph)

        addLoadingTransitions(stateGraph = stateGraph)

        addErrorTransitions(stateGraph = stateGraph)

        addSuccessTransitions(stateGraph = stateGraph)

        return stateGraph
    }

    /**
     * The only edge out of ScreenNone; the coordinator reaches it by posting the intention
     * returned from its metadata task.
     */
    private fun addInitialTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        stateGraph.addTransition(
            from = NavTarget.ScreenTarget.ScreenNone,
            intention = ScreenState.Retry.RetryAvailable::class,
            to = NavTarget.OverlayTarget.OverlayNone
        )
    }

    /**
     * Each navigation intention on OverlayNone selects a page, and the coordinator runs one flow
     * per page: Close goes to PageDetail (Google), Back to PageHome (Facebook), Open to PageBack
     * (email), and Refresh to PageSettings (phone).
     */
    private fun addIntentionTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        // Modal/Overlay related
        stateGraph.addTransition(
            from = NavTarget.OverlayTarget.OverlayNone,
            intention = ScreenState.Navigation.NavigationClose::class,
            to = NavTarget.PageTarget.PageDetail
        )

        stateGraph.addTransition(
            from = NavTarget.OverlayTarget.OverlayNone,
            intention = ScreenState.Navigation.NavigationBack::class,
            to = NavTarget.PageTarget.PageHome
        )

        stateGraph.addTransition(
            from = NavTarget.OverlayTarget.OverlayNone,
            intention = ScreenState.Navigation.NavigationOpen::class,
            to = NavTarget.PageTarget.PageBack
        )

        stateGraph.addTransition(
            from = NavTarget.OverlayTarget.OverlayNone,
            intention = ScreenState.Navigation.NavigationRefresh::class,
            to = NavTarget.PageTarget.PageSettings
        )
    }

    private fun addIdleTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        stateGraph.addTransition(
            from = NavTarget.PageTarget.PageHome,
            intention = ScreenState.Enabled::class,
            to = NavTarget.NoTarget
        )

        // Facebook's FailureTimeout moves on to the phone page instead of ending the flow.
        stateGraph.addTransition(
            from = NavTarget.PageTarget.PageHome,
            intention = ScreenState.Failure.FailureTimeout::class,
            to = NavTarget.PageTarget.PageSettings
        )
    }

    /**
     * The email page ends on Enabled, the one edge out of PageBack.
     */
    private fun addLoadingTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        stateGraph.addTransition(
            from = NavTarget.PageTarget.PageBack,
            intention = ScreenState.Enabled::class,
            to = NavTarget.NoTarget
        )
    }

    /**
     * The phone page, reached directly or after a Facebook timeout, ends on Enabled.
     */
    private fun addErrorTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        stateGraph.addTransition(
            from = NavTarget.PageTarget.PageSettings,
            intention = ScreenState.Enabled::class,
            to = NavTarget.NoTarget
        )
    }

    /**
     * The Google page ends on Enabled.
     */
    private fun addSuccessTransitions(stateGraph: StateGraph<ScreenState, NavTarget>) {
        stateGraph.addTransition(
            from = NavTarget.PageTarget.PageDetail,
            intention = ScreenState.Enabled::class,
            to = NavTarget.NoTarget
        )
    }
}
