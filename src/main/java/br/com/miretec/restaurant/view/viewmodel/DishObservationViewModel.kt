/*
 * Turns dish observation screen input into Action values on action and reports analytics through
 * DishEventsUseCases. The view-screen event runs through two MediatorLiveData objects: onResume
 * writes pendingEventView, and its source callback in eventView calls trackEvent with whatever
 * accessPoint holds at that moment.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.events.ViewObservationScreen
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class DishObservationViewModel @Inject constructor(
    private val dishEventsUseCases: DishEventsUseCases
) : ViewModel() {
    sealed class Action {

        class OnUpdateCounter(val text: String) : Action()

        class OnTextChanged(val text: String) : Action()

        class OnObservationDeleted : Action()

        class Finish(val text: String) : Action()
    }

    sealed class AnalyticsEventAction {

        class ViewObservationScreenAction(val accessPoint: ViewObservationScreen.AccessPoint) : AnalyticsEventAction()
    }

    internal val action = SingleLiveEvent<Action>()

    /**
     * This is read only when the view event fires, so setAccessPoint must run before onResume or
     * DISH_SCREEN is reported.
     */
    private var accessPoint: ViewObservationScreen.AccessPoint = ViewObservationScreen.AccessPoint.DISH_SCREEN

    // Keeps eventView active so its sources are observed
    private val eventViewObserver = Observer<Unit> { }

    private val pendingEventView = MediatorLiveData<Int>()
    /**
     * This is active only while eventViewObserver is attached, from init until onCleared. Without
     * it, the pendingEventView callback would never run.
     */
    private val eventView = MediatorLiveData<Unit>().apply {

        addSource(pendingEventView, Observer<Int> {
            trackEvent(AnalyticsEventAction.ViewObservationScreenAction(accessPoint))
        })
    }

    init {
        eventView.observeForever(eventViewObserver)
    }

    fun onResume() {
        // Writing 0 again still notifies the mediator, so every resume sends one view event.
        pendingEventView.value = 0
    }

    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
    }

    fun onTextChanged(text: String) {
        action.value = Action.OnTextChanged(text)
    }

    fun onObservationDeleted() {
        action.value = Action.OnObservationDeleted()
    }

    /**
     * Finish is emitted even for blank text: for example, "  " closes the screen but sends no
     * click event.
     */
    fun onSaveButtonClick(observation: String) {
        action.value = Action.Finish(observation)
        if(observation.isNotBlank()) dishEventsUseCases.eventClickObservationAdded()
    }

    fun setAccessPoint(accessPoint: ViewObservationScreen.AccessPoint) {
        this.accessPoint = accessPoint
    }

    private fun trackEvent(event: AnalyticsEventAction) {
        when (event) {
            is AnalyticsEventAction.ViewObservationScreenAction -> dishEventsUseCases.viewObservationScreen(event.accessPoint)
        }
    }
}
