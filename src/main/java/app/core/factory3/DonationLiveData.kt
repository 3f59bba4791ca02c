package app.core.factory3

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

/**
 * Each field is its own observable; events fire once per observer.
 */
class DonationLiveData constructor(
    val extraValue: MutableLiveData<DonationExtraValueUIModel> = MutableLiveData(),
    val titleText: MutableLiveData<String> = MutableLiveData(),
    val descriptionText: MutableLiveData<String> = MutableLiveData(),
    val subtitleText: MutableLiveData<String> = MutableLiveData(),
    val buttonText: MutableLiveData<String> = MutableLiveData(),
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val isFinished: MutableLiveData<Boolean> = MutableLiveData(),
    val events: SingleLiveEvent2<DonationEvent> = SingleLiveEvent2(),
) {

    sealed class DonationEvent {
        /**
         * Carries the chosen donation amount when selection ends.
         */
        data class FinishSelection(val value: Double) : DonationEvent()
    }
}
