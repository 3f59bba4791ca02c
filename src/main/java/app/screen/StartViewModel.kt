/*
 * Unlike most of these view models, events here is a plain MutableLiveData, so it keeps the last
 * StartEvent and hands it to each new observer.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import validation.ViewModelBase

class StartViewModel : ViewModelBase() {
    val events = MutableLiveData<StartEvent>()
    sealed class StartEvent {
        object OpenLogin : StartEvent()
        object OpenRegister : StartEvent()
        object Idle : StartEvent()
        object ShowSplash : StartEvent()
        object Loading : StartEvent()
        object Failed : StartEvent()
        object Ready : StartEvent()
    }
}
