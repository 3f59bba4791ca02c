/*
 * Holds the delivery-mode options in evneVo, which starts as an empty list. Two LiveData values
 * are derived from whichever option is first marked selected. One-shot results are sent separately
 * through events.
 */
package deliverymode

import androidx.lifecycle.LiveData
import app.delivery3.DeliveryMode2
import app.livedata.NonNullLiveData
import app.livedata.map
import app.core.livedata.SingleLiveEvent2
import app.res.ids2.DeliveryMethodStrings
import validation.ViewModelBase

internal class EvneVoViewModel : ViewModelBase() {
    val events: SingleLiveEvent2<EvneVoResult> = SingleLiveEvent2()
    val evneVo: NonNullLiveData<List<DeliveryModeUIModel>> = NonNullLiveData(emptyList())

    // True when the selected mode is either delivery or takeaway.
    val isTakeawaySelected: LiveData<Boolean> = evneVo.map {
        val deliveryTypes = setOf(DeliveryMode2.DELIVERY, DeliveryMode2.TAKEAWAY)
        // If several models are flagged, only the first counts; an empty list or no selection
        // gives false.
        val selectedMode = it?.firstOrNull { model -> model.isSelected }?.selectedMode
        selectedMode != null && deliveryTypes.contains(selectedMode)
    }

    val titleRes: LiveData<Int> = evneVo.map {
        // With no selected model, or one in any other mode, the title falls back to defaultTitle.
        when (it?.firstOrNull { model -> model.isSelected }?.selectedMode) {
            DeliveryMode2.TAKEAWAY -> DeliveryMethodStrings.takeawayTitle
            DeliveryMode2.DELIVERY -> DeliveryMethodStrings.deliveryTitle
            else -> DeliveryMethodStrings.defaultTitle
        }
    }
}
