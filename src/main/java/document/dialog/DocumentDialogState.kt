/*
 * Holds the dialog's one-shot actions and its data, deriving the UI model by mapping each data
 * change and dropping results equal to the previous one.
 */
package document.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import app.core.livedata.SingleLiveEvent2

class DocumentDialogState(uiModelMapper: DocumentDialogMapper) {
    val actions = SingleLiveEvent2<DocumentDialogViewAction>()

    val dialogData = MutableLiveData<DocumentDialogData>()
    val uiModel: LiveData<DocumentDialogUiModel> =
        Transformations.map(dialogData) { data -> uiModelMapper.toUiModel(data) }.distinctUntilChanged()
}
