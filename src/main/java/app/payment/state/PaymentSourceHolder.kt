/*
 * Holds the current payment source and an event stream of updates about it. Each update type
 * overrides equals, hashCode and toString by hand to get value semantics on its fields, as a data
 * class would. A writer sets paymentSource and then emits an update on actions, so observers that
 * read paymentSource see the new model.
 */
package app.payment.state

import app.core.livedata.SingleLiveEvent2
import app.payment5.PaymentSourceModel

class PaymentSourceHolder {
  val actions: SingleLiveEvent2<PaymentSourceUpdate> = SingleLiveEvent2()

  /**
   * Null until a source has been set, so readers must handle the empty case.
   */
  var paymentSource: PaymentSourceModel? = null

  sealed class PaymentSourceUpdate {
    class OnPaymentUpdated(val paymentSourceModel: PaymentSourceModel) :
        PaymentSourceUpdate() {
      /**
       * Two updates are equal when their models are equal, whatever their identity.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPaymentUpdated) return false

        if (paymentSourceModel != other.paymentSourceModel) return false

        return true
      }

      /**
       * Built from the same field that equals compares, so equal updates hash alike.
       */
      override fun hashCode(): Int {
        return paymentSourceModel.hashCode()
      }

      override fun toString(): String {
        return "OnPaymentUpdated(paymentSourceModel=$paymentSourceModel)"
      }
    }

    class RetryPayment(val paymentSourceModel: PaymentSourceModel, val additionalData: Map<String,
        String>) : PaymentSourceUpdate() {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryPayment) return false

        if (paymentSourceModel != other.paymentSourceModel) return false
        if (additionalData != other.additionalData) return false

        return true
      }

      /**
       * Combines both fields as 31 * h(model) + h(data); for example, hashes 2 and 5 give 67.
       */
      override fun hashCode(): Int {
        var result = paymentSourceModel.hashCode()
        result = 31 * result + additionalData.hashCode()
        return result
      }

      override fun toString(): String {
        return "RetryPayment(paymentSourceModel=$paymentSourceModel, " + "additionalData=$additionalData)"
      }
    }

    /**
     * Carries two separate lists, compared in order, so the same codes in a different order make a
     * different update.
     */
    class OnVoucherAvailablePaymentCodes(val paymentMethodCodes: List<String>, val paymentTypes: List<String>) : PaymentSourceUpdate() {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnVoucherAvailablePaymentCodes) return false

        if (paymentMethodCodes != other.paymentMethodCodes) return false
        if (paymentTypes != other.paymentTypes) return false

        return true
      }

      override fun hashCode(): Int {
        var result = paymentMethodCodes.hashCode()
        result = 31 * result + paymentTypes.hashCode()
        return result
      }

      override fun toString(): String {
        return "OnVoucherAvailablePaymentCodes(paymentMethodCodes=$paymentMethodCodes, " + "paymentTypes=$paymentTypes)"
      }
    }
  }
}
