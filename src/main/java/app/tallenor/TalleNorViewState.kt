package app.tallenor

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.payment.state.PaymentViewState
import splitpayment.SplitAvailableBalanceUiModel
import splitpayment.SplitCombinedTalleNorUiModel
import splitpayment.SplitCombinedPaymentUiModel
import splitpayment.SplitTalleNorUiModel

class TalleNorViewState constructor() : PaymentViewState() {
  // LiveData containing the ui model with the selected payment method.
  internal val selectorUiModel = MutableLiveData<SplitTalleNorUiModel>()
  // LiveData with information of the balance and the current payment screen mode.
  internal val buttonState = MutableLiveData<SplitAvailableBalanceUiModel>()
  // LiveData list containing the combined payment and wallet state model with the selected payment amounts
  internal val summaryItems = MutableLiveData<List<SplitCombinedPaymentUiModel>>()
  // LiveData containing the ui model of a combined payment
  internal val sheetState = MutableLiveData<SplitCombinedTalleNorUiModel>()
  // Single event emitting the navigation behaviors of the split payment
  val navigation = SingleLiveEvent<Navigation>()
  // Sealed class that represents the navigation behaviors of the split payment
  sealed class Navigation {
    // A single object because dismissal carries no data.
    object Dismissed : Navigation()
  }
}
