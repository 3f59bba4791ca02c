/*
 * Holds observable screen state: the confirmed method, and the method list, which starts empty.
 */
package app.di.orders

import androidx.lifecycle.MutableLiveData
import app.livedata.NonNullLiveData

class TakeAwayMethodsState {
    val selectedMethod = MutableLiveData<TakeAwayMethod>()
    val methods = NonNullLiveData(TakeAwayMethodsModel(emptyList()))
}
