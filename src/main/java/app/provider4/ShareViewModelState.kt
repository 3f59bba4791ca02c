/*
 * Holds the share state: the current UI model as LiveData, plus two separate SingleLiveEvent2
 * ShareEvent streams named events and commands.
 */
package app.provider4

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import share2.ShareEvent

internal class ShareViewModelState {
    val uiModel = MutableLiveData<CustomShareUiModel>()
    val events = SingleLiveEvent2<ShareEvent>()
    val commands = SingleLiveEvent2<ShareEvent>()
}
