/*
 * Request failures sharing a nullable purchaseRequestStatus; SimpleError leaves it null, while the
 * other three subclasses must supply a non-null status.
 */
package app.purchase.error

import app.cart.PurchaseRequestStatusModel

sealed class RequestError(val purchaseRequestStatus: PurchaseRequestStatusModel? = null) {
  class SimpleError(private val message: String?) : RequestError()

  data class PaymentActionError<T>(
    val errorData: T,
    private val requestStatus: PurchaseRequestStatusModel
  ) : RequestError(requestStatus)

  data class ServerError(
    val message: String?,
    val requestStatus: PurchaseRequestStatusModel
  ) : RequestError(requestStatus)

  /**
   * Like SimpleError, not a data class, so instances compare by identity.
   */
  class TitledError(
    val title: String,
    val message: String,
    val requestStatus: PurchaseRequestStatusModel
  ) : RequestError(requestStatus)
}
