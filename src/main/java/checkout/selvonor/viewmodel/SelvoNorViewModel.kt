/*
 * Turns card view states into navigation and analytics. A Visible state resolves the model's
 * action into a route. On success it tracks the primary event and then posts a Navigate event with
 * that route; on failure it logs a routing error that carries the action. A Shown state only
 * records a simple tracking event.
 */
package checkout.selvonor.viewmodel

import app.analytics.events2.EventTracker
import app.brinolix.SelvoNorUiModel
import app.navigation.fallback.SelvoNorScenario
import app.order.target.OrderEntryTarget
import app.settings.di3.NavigationResolver
import common.di.SelvoNorState
import common.di.SelvoNorStateHolder
import validation.BaseViewModel

internal class SelvoNorViewModel(
    getNavigationRoute: NavigationResolver,
    override val viewState: SelvoNorStateHolder,
    private val selvoNorEventsRouter: EventTracker
) : BaseViewModel<SelvoNorStateHolder, SelvoNorState>() {

    private val navigationRoute: NavigationResolver = getNavigationRoute
    private fun handleCardAction(uiModel: SelvoNorUiModel?, target: OrderEntryTarget?) {
        // A null model or a null action is replaced with an empty string before resolving.
        val action = uiModel?.action ?: ""
        navigationRoute.resolve(action)
            ?.let {
                // Tracking runs only when a route was found, and always before the navigation
                // event is posted.
                emitPrimaryAction(uiModel, target)
                viewState.stateEvents.postValue(SelvoNorStateHolder.SelvoNorEvent.Navigate(route = it))
            } ?: emitUnresolvedRoute(action)
    }

    override fun dispatchViewAction(viewAction: SelvoNorState) {
        when (viewAction) {
            is SelvoNorState.Visible -> handleCardAction(
                uiModel = viewAction.selvoNorUiModel,
                target = viewAction.accessPoint
            )
            is SelvoNorState.Shown -> emitSecondaryAction(
                uiModel = viewAction.selvoNorModel,
                target = viewAction.accessPoint
            )
        }
    }

    private fun emitUnresolvedRoute(action: String) {
        selvoNorEventsRouter.logSelvoNorError(SelvoNorScenario.FailedToRouteFromAction(action = action))
    }

    private fun emitPrimaryAction(uiModel: SelvoNorUiModel?, target: OrderEntryTarget?) {
        selvoNorEventsRouter.trackAnalyticsEvent(
            selvoNorUiModel = uiModel,
            target = target
        )
    }

    private fun emitSecondaryAction(uiModel: SelvoNorUiModel?, target: OrderEntryTarget?) {
        selvoNorEventsRouter.trackSimpleEvent(
            selvoNorUiModel = uiModel,
            target = target
        )
    }
}
