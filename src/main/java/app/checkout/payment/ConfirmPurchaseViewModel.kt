/*
 * Holds the confirm-purchase screen state as LiveData, plus one-off CheckoutViewAction events. The
 * payment value fans out into three pairs of derived streams. Each pair has a Boolean selection
 * flag and a typed value that is null for the other subclasses, so each payment layout can bind to
 * its own variant.
 */
package app.checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent
import validation.ViewModelBase

class ConfirmPurchaseViewModel : ViewModelBase() {

  val events = SingleLiveEvent<CheckoutViewAction>()

  val badgeCount = MutableLiveData<Int>()
  val loading = MutableLiveData<Boolean>()
  val errorMessage = MutableLiveData<String?>()
  val stepIndex = MutableLiveData<Int>()
  val delivery = MutableLiveData<ConfirmPurchaseDeliveryUiModel>()
  val address = MutableLiveData<ConfirmPurchaseAddressUiModel>()
  val payment = MutableLiveData<ConfirmPurchasePaymentUiModel>()

  /**
   * map only emits once payment has a value, so these derived streams stay unset until then.
   */
  val fullBalanceSelected = payment.map {
    it is ConfirmPurchasePaymentUiModel.FullBalancePayment
  }

  val fullBalancePayment = payment.map {
    it as? ConfirmPurchasePaymentUiModel.FullBalancePayment
  }

  val singlePaymentSelected = payment.map {
    it is ConfirmPurchasePaymentUiModel.SinglePayment
  }

  val singlePayment = payment.map {
    it as? ConfirmPurchasePaymentUiModel.SinglePayment
  }

  val combinedPaymentSelected = payment.map {
    it is ConfirmPurchasePaymentUiModel.CombinedPayment
  }

  val combinedPayment = payment.map {
    it as? ConfirmPurchasePaymentUiModel.CombinedPayment
  }
}
