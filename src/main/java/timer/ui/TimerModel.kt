/*
 * Holds timer display settings as immutable data, plus LiveData fields that observers update and
 * watch one by one. The style values are mapped to concrete ones: colour to a resource id and size
 * to its font size.
 */
package timer.ui

import androidx.lifecycle.MutableLiveData
import app.brarerio.ResourceIds
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import ui.style.Palette
import ui.style.TextSize

data class TimerModel(
    val textSize: TextSize = TextSize.LARGE,
    val textColor: Palette = Palette.BLACK,
    val lastStatus: OrderStatus? = null,
    val timerLabel: String?=null,
    val showProgressBar: Boolean = false,
    val showTimerLabel: Boolean = false,
) {
    /**
     * These fields are declared in the body, so equals, hashCode and copy leave them out, and each
     * copy starts with new, empty LiveData.
     */
    val titleText = MutableLiveData<String>()
    val progressValue = MutableLiveData<Int>()
    val timerText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val progressVisible = MutableLiveData<Boolean>()
    val disabled = MutableLiveData<Boolean>()

    val textColorValue: Int
    get() = when(textColor) {
        Palette.BLACK -> ResourceIds.black
        Palette.WHITE -> ResourceIds.white
        Palette.RED -> ResourceIds.red
    }
    val textSizeValue: Float
    get() = textSize.fontSize
}
