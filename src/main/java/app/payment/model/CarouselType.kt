/*
 * Maps each carousel kind to its wire string and a validity flag that defaults to true.
 */
package app.payment.model

enum class CarouselType(val type: String, val valid: Boolean = true) {

    PaymentMethodCarousel("PAYMENT_METHODS_CAROUSEL"),
    WalletAccountCarousel("WALLET_ACCOUNTS_CAROUSEL"),
    ActionButtonCarousel("ACTION_BUTTON_CAROUSEL"),
    WalletBalanceDescriptor("WALLET_BALANCE_DESCRIPTOR"),
    PaymentTransactionDetails("PAYMENT_TRANSACTION_DETAILS"),
    PaymentTransactionDetailsCopyClipboard("PAYMENT_TRANSACTION_DETAILS_COPY_CLIPBOARD"),
    TransactionList("TRANSACTION_LIST"),
    HighlightPaymentList("HIGHLIGHT_TRANSACTION_LIST");

    companion object {
        /**
         * This is recomputed on every access. No constant overrides valid, so it returns all eight
         * type strings in declaration order.
         */
        val validTypes
            get() = values()
                .filter { it.valid }
                .map { it.type }
    }
}
