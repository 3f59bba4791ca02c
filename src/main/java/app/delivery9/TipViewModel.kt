/*
 * Holds observable tip state: two visibility flags that both start false, a tip result with no
 * initial value, and one-shot effects that carry the Tip when its fragment is ready to show.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import br.com.miretec.repository.tip.model.Tip
import tip.model.TipWaitingComponentUiModel

class TipViewModel {

    val isVisible = MutableLiveData<Boolean>(false)
    val tipResult = MutableLiveData<TipWaitingComponentUiModel>()

    val visibility = DistinctLiveData<Boolean>().apply {
        value = false
    }

    val effects = SingleLiveEvent2<TipEffect>()

    sealed class TipEffect {
        data class ReadyToShowTipFragment(val tip: Tip) : TipEffect()
    }
}
