/*
 * Enumerates purchase failures as a sealed hierarchy; each subclass may pass a request status up
 * to the shared purchaseRequestStatus field. Offline, timeout, pending Pix and unknown cases leave
 * it null, while BenefitsError always requires one.
 */
package app.purchase.error

import app.cart.PurchaseRequestStatusModel
import pix.model.PixPendingOrderDetail

sealed class PurchaseError(val purchaseRequestStatus: PurchaseRequestStatusModel? = null) {
  /**
   * T is unconstrained, so any payment action model type fits.
   */
  data class PaymentActionError<T>(
    val paymentActionModel: T,
    private val requestStatus: PurchaseRequestStatusModel? = null
  ) : PurchaseError(requestStatus)

  data class Generic(
    val message: String? = null,
    private val requestStatus: PurchaseRequestStatusModel? = null
  ) : PurchaseError(requestStatus)

  data class BenefitsError(
    val title: String,
    val message: String,
    private val requestStatus: PurchaseRequestStatusModel
  ) : PurchaseError(requestStatus)

  data class ClosedMerchantError(
    private val requestStatus: PurchaseRequestStatusModel? = null
  ) : PurchaseError(requestStatus)

  object OfflineError : PurchaseError()
  object TimeoutError : PurchaseError()
  data class PendingPixPayment(val pixPendingOrderDetail: PixPendingOrderDetail) : PurchaseError()
  object UnknownError : PurchaseError()
}
