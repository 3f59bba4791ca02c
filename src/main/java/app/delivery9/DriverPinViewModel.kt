/*
 * Holds observable state for a driver PIN view: a BannerAction event stream plus the PIN code,
 * hint and subtitle strings, all of which start unset.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.order.action.BannerAction
import validation.ViewModelBase

class DriverPinViewModel : ViewModelBase() {

    val events   = SingleLiveEvent2<BannerAction>()
    val pinCode  = MutableLiveData<String>()
    val pinHint  = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

}
