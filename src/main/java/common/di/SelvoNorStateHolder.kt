/*
 * Holds a LiveData for the UI model and a SingleLiveEvent stream of navigate or dismissed events.
 * Only the event stream is reachable from outside the class.
 */
package common.di

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.brinolix.SelvoNorUiModel
import app.navigation7.NavigationRoute

internal class SelvoNorStateHolder {

    sealed class SelvoNorEvent {
        class Navigate(val route: NavigationRoute) : SelvoNorEvent()

        // this holds no data
        object Dismissed : SelvoNorEvent()
    }

    private val selvoNorData = MutableLiveData<SelvoNorUiModel>()

    val stateEvents = SingleLiveEvent<SelvoNorEvent>()
}
