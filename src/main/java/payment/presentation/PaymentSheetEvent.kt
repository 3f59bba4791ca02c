/*
 * Lists the events the payment sheet can emit as one sealed type. Objects are plain signals such
 * as submit, back or close, while classes carry the data the handler needs, such as a selected
 * option id, a result, or company validation values.
 */
package payment.presentation

import app.payment.args.VerifyCardFragmentArgs
import app.payment.model.PaymentMethod3
import app.payment.model.TicketType
import app.payment4.PaymentResult

sealed class PaymentSheetEvent {
    class ShowOptionsEvent(val options: VerifyCardFragmentArgs) : PaymentSheetEvent()
    class OptionSelectedEvent(val optionId: String) : PaymentSheetEvent()
    class PaymentResultEvent(val paymentResult: PaymentResult) : PaymentSheetEvent()
    object SubmitEvent : PaymentSheetEvent()
    object EditEvent : PaymentSheetEvent()
    object ResetNavigationEvent : PaymentSheetEvent()
    class PaymentSelectedEvent(val payment: PaymentMethod3.GooglePayModel) : PaymentSheetEvent()
    /**
     * The item's position in the list travels with the suggestion.
     */
    class SuggestionSelectedEvent(val paymentSuggestionTypes: PaymentSuggestion, val itemPosition: Int) :
        PaymentSheetEvent()

    class CompanyValidationEvent(val companyName: String, val validationKey: String) : PaymentSheetEvent()

    object BackEvent : PaymentSheetEvent()
    /**
     * The ticket brand id is optional, so handlers must accept null.
     */
    class TicketSelectedEvent(val ticket: TicketType, val ticketBrandId: String?) : PaymentSheetEvent()
    object CloseEvent : PaymentSheetEvent()
}
