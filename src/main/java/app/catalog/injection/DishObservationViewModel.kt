/*
 * Holds the dish observation screen's state, published through a SingleLiveEvent2, and reports
 * observation and access-point events to an ObservationTracker. Each onResume call writes to
 * resumeTrigger. The mediator listens to resumeTrigger and tracks whatever accessPoint holds at
 * that moment. The forever observer added in init keeps the mediator active; it is removed in
 * onCleared.
 */
package app.catalog.injection

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.core.livedata.SingleLiveEvent2
import app.di.storage.ObservationTracker
import checkout.entry.CheckoutEntryPoint

class DishObservationViewModel(private val dalreDorEventsRouter: ObservationTracker) : ViewModel() {
    val state = SingleLiveEvent2<DishObservationState>()

    /**
     * Read again on every resume, so a change here applies from the next onResume onward.
     */
    var accessPoint = CheckoutEntryPoint.DISH_SCREEN

    private val resumeTrigger: MediatorLiveData<Int> = MediatorLiveData()

    private val mediator: MediatorLiveData<Unit> = MediatorLiveData()
    private val observer: Observer<Unit> = Observer { t -> onMediatorChanged(t) }

    init {
        // A MediatorLiveData only listens to its sources while it has an active observer, so this
        // source needs the forever observer on the next line.
        mediator.addSource(resumeTrigger) { onResumeTriggered(it) }
        mediator.observeForever(observer)
    }

    fun submitObservation(
        observation: String
    ) {
        showObservation(observation)
        // Blank input, such as "" or "  ", still updates the state but records no tracking event.
        if (!observation.isBlank())
            dalreDorEventsRouter.trackObservationAdded()
    }

    override fun onCleared() {
        mediator.removeObserver(observer)
    }

    fun onResume() {
        // LiveData delivers every setValue even when the value is unchanged, so writing 0 each
        // time makes each resume fire one event; this must run on the main thread.
        resumeTrigger.value = 0
    }

    private fun onMediatorChanged(unit: Unit?) {

    }

    private fun onResumeTriggered(int: Int?) {
        routeAccessPoint(accessPoint)
    }

    private fun showObservation(observation: String) {
        state.setValue(DishObservationState.Observation(observation))
    }

    fun showText(text: String) {
        state.setValue(DishObservationState.Text(text))
    }

    private fun routeAccessPoint(accessPoint: CheckoutEntryPoint) {
        dalreDorEventsRouter.trackAccessPoint(accessPoint)
    }

    fun showIdle() {
        state.setValue(DishObservationState.Idle)
    }


    sealed class DishObservationState {
        object Idle : DishObservationState()
        class Error : DishObservationState() {
            val message: String? = null
        }
        class Observation(val observation: String) : DishObservationState()
        class Text(val text: String) : DishObservationState()
    }
}
