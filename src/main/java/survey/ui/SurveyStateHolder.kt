/*
 * Gathers the survey screen's mutable state as separate MutableStateFlows plus a one-shot event
 * source. Each flow starts empty: null, false, blank text, top scroll or Enabled button. No method
 * links the flows, so whoever writes one must keep the related ones, such as selectedAnswer and
 * selectedScore, consistent.
 */
package survey.ui

import android.graphics.drawable.Drawable
import app.button.ButtonState
import app.core.livedata.SingleLiveEvent2
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.MutableStateFlow
import survey2.SurveyAnswerModel

class SurveyStateHolder {

    val state: MutableStateFlow<SurveyUiModel?> = MutableStateFlow(null)
    val pendingDialog: MutableStateFlow<SurveyAnswerModel?> = MutableStateFlow(null)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectedAnswer: MutableStateFlow<Answer.Csat?> = MutableStateFlow(null)
    val selectedScore: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Starts Enabled, while isButtonEnabled starts false; the two flows are independent.
     */
    val progress = MutableStateFlow<ButtonState>(ButtonState.Enabled)
    /**
     * Starts scrolled to the top.
     */
    val scrollState: MutableStateFlow<ScrollState> = MutableStateFlow(ScrollState(0))
    val image: MutableStateFlow<Drawable?> = MutableStateFlow(null)
    val typedText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Close is the only Action2 defined, so this source can emit just that one action.
     */
    val events = SingleLiveEvent2<Action2>()

    sealed class Action2 {
        object Close : Action2()
    }
}
