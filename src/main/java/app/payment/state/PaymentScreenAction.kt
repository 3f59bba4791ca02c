/*
 * Lists every user or system event the payment screen can send to its handler as one sealed
 * hierarchy, so a when over it can be exhaustive. Events with no data are objects, and others are
 * plain classes that carry their payload. None are data classes, so two instances with equal
 * payloads are still unequal.
 */
package app.payment.state

import paymentaction.PaymentActionResult
import app.payment.model.PaymentMethod3
import app.payment.model.TicketType
import app.payment4.PaymentResult
import app.payment5.MultipleTalleNorItemUiModel
import money.change.ChangeForDialogResult
import payment.ui2.TalleNorFragmentArgs
import java.math.BigDecimal

sealed class PaymentScreenAction {
  object Start : PaymentScreenAction()

  /**
   * PaymentResultReceived, PaymentMethodSelected and PaymentResultSubmitted all carry a
   * PaymentResult, so a handler can tell them apart only by subclass.
   */
  class PaymentResultReceived(val paymentResult: PaymentResult) : PaymentScreenAction()

  class ResultReceived(val result: PaymentActionResult) : PaymentScreenAction()

  class PaymentMethodSelected(val paymentMethod: PaymentResult) : PaymentScreenAction()

  /**
   * ticketBrandId may be null, so handlers must accept a ticket with no brand.
   */
  class TicketSelected(val ticket: TicketType, val ticketBrandId: String?) : PaymentScreenAction()

  object Back : PaymentScreenAction()

  class CompanyValidation(val companyName: String, val validationKey: String) : PaymentScreenAction()

  /**
   * Carries the clicked list item and its position, so the handler need not search the list again.
   */
  class PaymentMethodClicked(val paymentMethod: MultipleTalleNorItemUiModel,
      val itemPosition: Int) : PaymentScreenAction()

  class PaymentConfirmed(val payment: PaymentMethod3.GooglePayModel) : PaymentScreenAction()

  object Close : PaymentScreenAction()

  object Cancel : PaymentScreenAction()

  object Retry : PaymentScreenAction()

  object Dismiss : PaymentScreenAction()

  class PaymentResultSubmitted(val paymentResult: PaymentResult) : PaymentScreenAction()

  class CheckedChanged(val isChecked: Boolean) : PaymentScreenAction()

  class OptionSelected(val optionId: String) : PaymentScreenAction()

  class SecurityParametersReceived(val securityParameters: Map<String, String>) : PaymentScreenAction()

  class ChangeRequested(val change: ChangeForDialogResult) : PaymentScreenAction()

  class OrderUpdated(val order: BigDecimal) : PaymentScreenAction()

  class ArgsReceived(val args: TalleNorFragmentArgs) : PaymentScreenAction()
}
