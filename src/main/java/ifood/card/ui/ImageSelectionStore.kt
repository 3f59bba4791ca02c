/*
 * Exposes the personalization screen state as LiveData and sends image-selection actions through
 * singleEvent. SelectImage carries the image, its fallback and the optional positions to select
 * and unselect, while Dismiss carries nothing.
 */
package ifood.card.ui

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class ImageSelectionStore {
    val uiStateLiveData = MutableLiveData<DralaTecPersonalizationUIModel>()
    val singleEvent = SingleLiveEvent2<ImageSelectionAction>()

    sealed class ImageSelectionAction {
        class SelectImage(
            val image: String,
            val imageFallback: Int,
            val positionToSelect: Int?,
            val positionToUnselect: Int?,
        ) : ImageSelectionAction()

        object Dismiss : ImageSelectionAction()
    }
}
