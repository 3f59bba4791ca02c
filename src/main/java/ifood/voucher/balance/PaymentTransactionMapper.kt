package ifood.voucher.balance

import app.core.mapping.Mapper
import app.date.parseDate
import app.date.toDisplayDate
import app.payment.VoucherTransactionModel
import app.res.ids5.DrawableResIds
import app.ui.longCentsToDecimal
import br.com.miretec.core.model.Prices
import java.util.Locale

class PaymentTransactionMapper : Mapper<VoucherTransactionModel, TransactionsPageItem.PaymentTransactionItem> {

    override fun mapFrom(from: VoucherTransactionModel): TransactionsPageItem.PaymentTransactionItem {
        return TransactionsPageItem.PaymentTransactionItem(
            description = from.description,
            date = formatDate(from.unformattedCreationDate),
            price = formatAmount(from.operation, from.amount),
            positive = from.operation.isCredit(),
            statusIcon = resolveIcon(from)
        )
    }

    /**
     * An unparseable date shows as an empty string, not an error.
     */
    private fun formatDate(rawDate: String): String {
        return rawDate.parseDate().toDisplayDate().orEmpty()
    }

    private fun formatAmount(operation: String, amountCents: Long): String {
        // Only the exact text "CREDIT" gets "+"; any other operation gets "-".
        val operator = if (operation.isCredit()) "+" else "-"
        val formattedAmount = Prices.format(amountCents.longCentsToDecimal(), Locale.getDefault())
        return "$operator$formattedAmount"
    }

    private fun String.isCredit(): Boolean = this == "CREDIT"
    private fun String.isSuccess(): Boolean = this == "SUCCESS"
    private fun String.isRefund(): Boolean = this == "REFUND"

    /**
     * A credit that succeeded gets a check, a refunded credit gets a badge, and a debit that
     * succeeded gets unchecked. Every other case has no icon.
     */
    private fun resolveIcon(from: VoucherTransactionModel): Int? {
        return when {
            from.operation.isCredit() && from.status.isSuccess() -> DrawableResIds.ic_checked
            from.operation.isCredit() && from.status.isRefund() -> DrawableResIds.ic_badge
            !from.operation.isCredit() && from.status.isSuccess() -> DrawableResIds.ic_unchecked
            else -> null
        }
    }
}
