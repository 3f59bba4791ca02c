/*
 * Holds observable handshake screen state. actions keeps the last Dismiss or Shown value, the
 * sheet starts as StatusBottomSheet(false, false), and loading starts false.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import app.order.state.StatusBottomSheet

class HandshakeScreenState {

    sealed class Action2 {
        object Dismiss : Action2()
        object Shown : Action2()
    }

    val actions                = MutableLiveData<Action2>()
    val state = MutableLiveData<StatusBottomSheet>(StatusBottomSheet(false, false))
    val loading = MutableLiveData<Boolean>(false)

}
