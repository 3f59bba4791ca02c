/*
 * Holds four Boolean flags and an events stream of six data-less SettingsEvent cases, with no
 * logic of its own.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class SettingsViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<SettingsEvent>()
    /**
     * flagOne and flagTwo start false while flagThree and flagFour start true, so each observer
     * gets a value as soon as it subscribes.
     */
    val flagOne = MutableLiveData<Boolean>().apply { value = false }
    val flagTwo = MutableLiveData<Boolean>().apply { value = false }
    val flagThree = MutableLiveData<Boolean>().apply { value = true }
    val flagFour = MutableLiveData<Boolean>().apply { value = true }
    sealed class SettingsEvent {
        object Tap : SettingsEvent()
        object Swipe : SettingsEvent()
        object Open : SettingsEvent()
        object Close : SettingsEvent()
        object Refresh : SettingsEvent()
        object Noop : SettingsEvent()
    }
}
