/*
 * Holds the tip dialog's screen state: a MutableLiveData carrying the current UI model and a
 * SingleLiveEvent2 stream of idle, loading, show and hide events.
 */
package tip.screen.state

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import tip.model.TipDialogUiModel

class TipScreenState {

    val uiState: MutableLiveData<TipDialogUiModel> = MutableLiveData()

    val events: SingleLiveEvent2<TipScreenEvent> = SingleLiveEvent2()

    sealed class TipScreenEvent {
        object TipScreenIdle : TipScreenEvent()
        object TipScreenLoading : TipScreenEvent()
        // Carries the UUID of the order the tip screen is shown for.
        data class ShowTipScreen(val orderUUID: String) : TipScreenEvent()
        object HideTipScreen : TipScreenEvent()
    }
}
