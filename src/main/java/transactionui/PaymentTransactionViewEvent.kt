package transactionui

/**
 * One-off events of the payment transaction details screen, posted through
 * PaymentTransactionViewState.event.
 */
sealed class PaymentTransactionViewEvent {

    /** The header shows this title and subtitle. */
    class ShowPaymentDetails(val title: String, val subtitle: String) : PaymentTransactionViewEvent()

    /** A card's tooltip: its title, text and button label. */
    class TransactionDetailsUpdate(
        val title: String,
        val subtitle: String,
        val buttonText: String
    ) : PaymentTransactionViewEvent()

    /** Text a card asks to copy to the clipboard. */
    class ShowTitle(val text: String) : PaymentTransactionViewEvent()

    /** A club page to open, by its club id. */
    class ShowHelp(val text: String) : PaymentTransactionViewEvent()

    /** A club loop page to open, by its club id. */
    class ShowError(val text: String) : PaymentTransactionViewEvent()

    /** An order page to open, by its order id. */
    class ShowInfo(val text: String) : PaymentTransactionViewEvent()

    /** A help page to open, by its page id. */
    class ShowMessage(val text: String) : PaymentTransactionViewEvent()

    /** The page could not be loaded; message is the error's text, if any. */
    class Failure(val message: String?) : PaymentTransactionViewEvent()
}
