/*
 * Turns rating view actions into view-state updates and tracking calls. A Rated action stores the
 * order id and rating, maps the rating to a scenario, shows it with the driver name and tracks the
 * action. A later Skipped action publishes an order-evaluated event for the stored order and
 * tracks it as a rating event.
 */
package app.component.di

import app.chat.notes.DriverRating
import app.ratings.mapping.DriverRatingMapper
import evaluation2.EvaluationState
import evaluation2.EvaluationViewModel
import rating.analytics.DriverRatingTracker
import validation.BaseViewModel

class DriverRatingPresenter(
    private val driverRatingMapper: DriverRatingMapper,
    private val eventsRouter: DriverRatingTracker
) : BaseViewModel<EvaluationViewModel, EvaluationState>() {

    private lateinit var orderId: String
    private lateinit var driverRating: app.chat.notes.DriverRating

    override val viewState: EvaluationViewModel = EvaluationViewModel()

    override fun dispatchViewAction(viewAction: EvaluationState) {
        when (viewAction) {
            is EvaluationState.Rated -> {
                showDriverRating(viewAction.orderId, viewAction.driverName, viewAction.driverRating)
            }
            EvaluationState.Skipped -> submitRating()
        }
    }

    private fun showDriverRating(
        orderId: String,
        driverName: String,
        driverRating: app.chat.notes.DriverRating
    ) {
        this.orderId = orderId
        this.driverRating = driverRating
        val rating = driverRatingMapper.mapFrom(driverRating)

        viewState.events.value = EvaluationViewModel.EvaluationAction.ScenarioSelected(
            scenario = rating,
            driverName = driverName
        )

        eventsRouter.trackRatingAction(driverRating)
    }

    /**
     * Skipped relies on the fields set by an earlier Rated action; without one, reading the
     * lateinit fields throws UninitializedPropertyAccessException.
     */
    private fun submitRating() {
        viewState.state.value = EvaluationViewModel.EvaluationEvent.OrderEvaluated(orderId)
        eventsRouter.trackRatingEvent(driverRating)
    }
}
