/*
 * Gathers the observable state of a donation screen in LiveData fields: button and keyboard flags,
 * texts, the selected, suggested and custom amounts, the loaded details, and a stream of
 * navigation events. The three loading, error and success flags are derived from the single state
 * field, so code sets state rather than those flags. At any moment exactly one of them maps to
 * true.
 */
package app.core.factory3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.donation.model.DonationDetailsModel
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import java.math.BigDecimal

class DonationViewModel {
    sealed class ViewEvent {

        object Dismiss : ViewEvent()

        object Close : ViewEvent()

        /**
         * The amount is nullable, so observers must handle a payment result that has no value.
         */
        class PaymentResult(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val amount: BigDecimal?
        ) : ViewEvent()

        class ShowImage(val imagePath: String?) : ViewEvent()

        class CampaignAdded(
            val extraValue: DonationExtraValueUIModel,
            val previousValue: Double?,
            val campaignId: String?,
            val campaignName: String?
        ) : ViewEvent()
    }

    enum class LoadState {
        LOADING,
        ERROR,
        SUCCESS
    }

    val navigation = SingleLiveEvent2<ViewEvent>()
    val content = MutableLiveData<DonationDetailsModel>()
    val keyboardVisible = MutableLiveData<Boolean>()
    val nextEnabled = MutableLiveData<Boolean>()
    val backEnabled = MutableLiveData<Boolean>()
    val closeVisible = MutableLiveData<Boolean>()
    /**
     * Internal, so only code in this module can post or observe dialog data.
     */
    internal val dialog = MutableLiveData<DonationCampaignUIModel>()
    val title = MutableLiveData<String>()
    val payVisible = MutableLiveData<Boolean>()
    val helpVisible = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val selectedValue = MutableLiveData<DonationValueUIModel>()
    val suggestedValue = MutableLiveData<DonationValueUIModel>()
    val customValue = MutableLiveData<DonationValueUIModel>()

    /**
     * Setting this drives all three flags below, and until it is first set they emit nothing.
     */
    val state = MutableLiveData<LoadState>()

    val loading: LiveData<Boolean> = Transformations.map(state) { it == LoadState.LOADING }
    val error: LiveData<Boolean> = Transformations.map(state) { it == LoadState.ERROR }
    val success: LiveData<Boolean> = Transformations.map(state) { it == LoadState.SUCCESS }
}
