/*
 * Rows of the transactions list: payment entries carry display-ready text and mutable first/last
 * flags the adapter uses to hide dividers, beside singleton header, loading and label rows.
 */
package ifood.voucher.balance

sealed class TransactionsPageItem {
    data class PaymentTransactionItem(
        val description: String,
        val formattedDate: String,
        val formattedTransactionValue: String,
        val isCredit: Boolean,
        val iconResource: Int?,
        var isFirstItem: Boolean = false,
        var isLastItem: Boolean = false
    ) : TransactionsPageItem()
    object HeaderItem: TransactionsPageItem()
    object LoadingItem: TransactionsPageItem()
    object LabelItem: TransactionsPageItem()
}
