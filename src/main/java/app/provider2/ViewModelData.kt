package app.provider2

import app.livedata.NonNullLiveData
import value.range.OtherValueUiModel

/**
 * State of the other-value button: its text, colours and the value picked, starting with no
 * value selected.
 */
class ViewModelData {
    val liveData = NonNullLiveData(OtherValueUiModel())
}
