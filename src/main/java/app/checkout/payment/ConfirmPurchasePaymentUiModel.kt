/*
 * Describes how a purchase is paid on the confirm screen: one method, two combined methods each
 * with its own value, or fully from wallet balance. The view model branches on which subclass it
 * holds.
 */
package app.checkout.payment

import app.payment2.ImageUrlType
import app.text.isEmptyOrWhitespaces

sealed class ConfirmPurchasePaymentUiModel {
  data class SinglePayment(
      val icon: ImageUrlType,
      val title: String,
      val subtitle: String,
      val contentDescription: String
  ) : ConfirmPurchasePaymentUiModel() {
    val subtitlePresent = subtitle.isEmptyOrWhitespaces().not()
  }

  data class CombinedPayment(
      val firstCombinedPayment: CombinedPaymentUiModel,
      val secondCombinedPayment: CombinedPaymentUiModel
  ) : ConfirmPurchasePaymentUiModel() {
    data class CombinedPaymentUiModel(
        val paymentIcon: ImageUrlType,
        val paymentDescription: String,
        val paymentValue: String
    )
  }

  data class FullBalancePayment(
      val icon: ImageUrlType,
      val walletAmount: String,
      val contentDescription: String
  ) : ConfirmPurchasePaymentUiModel()
}
