/*
 * Holds a dialog's observable state: DialogState events plus live message, subtitle, amount and
 * two button values, with amount starting at 0.0 rather than null.
 */
package valvarel

import androidx.lifecycle.MutableLiveData
import signup.dialog.DialogState
import app.core.livedata.SingleLiveEvent2
import app.map.LatLng2
import validation.ViewModelBase

class IntentionViewModel : ViewModelBase() {
    val intentions = SingleLiveEvent2<DialogState>()
    val message = MutableLiveData<String>()
    val amount = MutableLiveData<Double>().apply { value = 0.0 }
    val primaryButton = MutableLiveData<LatLng2>()
    val secondaryButton = MutableLiveData<LatLng2>()
    val subtitle = MutableLiveData<String>()
}
