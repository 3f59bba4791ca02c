/*
 * Holds observable handshake UI state: busy, enabled and dismissible flags that start false, plus
 * error, title and message values that start unset.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import pix.PixCesEvaluationModel

class HandshakeUiState {

    val busy        = MutableLiveData<Boolean>(false)
    val error       = MutableLiveData<PixCesEvaluationModel>()
    val title       = MutableLiveData<String>()
    val enabled     = MutableLiveData<Boolean>(false)
    val message     = MutableLiveData<String>()
    val dismissible = MutableLiveData<Boolean>(false)

}
