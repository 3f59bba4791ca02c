/*
 * Holds observable state for a Pix payment screen and one-shot events for dismiss, confirm and
 * pending-status updates. Derived values follow their sources: the panel state drives the
 * collapsed flag, and the enabled and loading flags together decide whether confirming is allowed.
 */
package app.pix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import app.livedata.addSource2
import app.livedata.toSource
import timer.ui.TimerModel
import java.math.BigDecimal
import java.util.Locale

class PixPaymentViewModel {

    sealed class PixEvent {

        object Dismissed : PixEvent()

        object Confirmed : PixEvent()

        /**
         * Dá à tela a possibilidade de atualizar o status do pix.
         *
         * @param isPendingPix - Indica se a tela está ou não em um status pendente.
         * @param pollingHasFinished - Representa o estado do polling atual.
         */
        data class UpdatePendingPix(
            val isPendingPix: Boolean,
            val pollingHasFinished: Boolean
        ) : PixEvent()
    }

    val events = SingleLiveEvent2<PixEvent>()

    val showHeader = NonNullLiveData(true)

    /**
     * Starts HIDDEN, so collapsedFlag begins as false.
     */
    internal val panelState = NonNullLiveData(PanelState.HIDDEN)

    /**
     * True only while the panel is COLLAPSED; HIDDEN and EXPANDED give false.
     */
    val collapsedFlag: LiveData<Boolean> = Transformations.map(panelState) { currentState ->
        currentState == PanelState.COLLAPSED
    }

    val loading = NonNullLiveData(false)

    val enabled = NonNullLiveData(false)

    /**
     * Allows confirming only when enabled and not loading; for example, enabled true with loading
     * true yields false.
     */
    internal val canConfirm: LiveData<Boolean> = enabled.toSource().addSource2(loading).combine { enabled, loading ->
        enabled.orFalse() && !loading.orFalse()
    }

    val amountText = NonNullLiveData("0")

    val amount = NonNullLiveData(BigDecimal.ZERO)

    val locale = NonNullLiveData(Locale.getDefault())

    val notification = MutableLiveData<TimerModel>()

    val message = MutableLiveData<String>()

    val orderModel = MutableLiveData<PixOrderUiModel>()
}
