/*
 * Holds the about screen's state: onResume reports through the injected router, and each emit
 * method sets events to the matching AboutEvent for an observer to handle.
 */
package app.about

import androidx.lifecycle.ViewModel
import analytics2.AboutScreenEventsRouter
import app.core.livedata.SingleLiveEvent2

class AboutViewModel(
    private val aboutScreenEventsRouter: AboutScreenEventsRouter
) : ViewModel() {

    /**
     * Each emit call overwrites the value here with Open, Close or Retry.
     */
    val events = SingleLiveEvent2<AboutEvent>()

    sealed class AboutEvent {
        object Open : AboutEvent()
        object Close : AboutEvent()
        object Retry : AboutEvent()
    }

    fun onResume() {
        aboutScreenEventsRouter.track()
    }

    fun emitRetryEvent() {
        events.value = AboutEvent.Retry
    }

    fun emitCloseEvent() {
        events.value = AboutEvent.Close
    }

    fun emitOpenEvent() {
        events.value = AboutEvent.Open
    }


}
