/*
 * Turns one transaction model into a display row: a date with slashes, an amount with a sign set
 * by the operation, a credit flag, and an icon chosen from operation and status. Only the exact
 * strings "CREDIT", "SUCCESS" and "REFUND" are recognised, and any other operation counts as a
 * debit.
 */
package ifood.voucher.balance

import app.core.mapping.Mapper
import app.date.parseDate
import app.date.formatDateSlashes
import app.payment.QuavoNorTransactionModel
import app.res.ids5.DrawableResIds
import app.ui.longCentsToDecimal
import br.com.miretec.core.model.Prices
import java.util.Locale

class PaymentTransactionMapper : Mapper<QuavoNorTransactionModel, TransactionsPageItem.PaymentTransactionItem> {

    override fun mapFrom(from: QuavoNorTransactionModel): TransactionsPageItem.PaymentTransactionItem {
        return TransactionsPageItem.PaymentTransactionItem(
            description = from.description,
            formattedDate = formatDate(from.unformattedCreationDate),
            formattedTransactionValue = formatAmount(from.operation, from.amount),
            isCredit = from.operation.isCredit(),
            iconResource = resolveIcon(from)
        )
    }

    private fun formatDate(rawDate: String): String {
        // A null formatted date becomes an empty string.
        return rawDate.parseDate().formatDateSlashes().orEmpty()
    }

    private fun formatAmount(operation: String, amountCents: Long): String {
        val operator = if (operation.isCredit()) "+" else "-"
        // The amount comes in cents, is turned into a decimal and formatted for the device's
        // default locale, and the sign is put in front.
        val formattedAmount = Prices.format(amountCents.longCentsToDecimal(), Locale.getDefault())
        return "$operator$formattedAmount"
    }

    private fun String.isCredit(): Boolean = this == "CREDIT"
    private fun String.isSuccess(): Boolean = this == "SUCCESS"
    private fun String.isRefund(): Boolean = this == "REFUND"

    private fun resolveIcon(from: QuavoNorTransactionModel): Int? {
        // Debits with any status other than success, and credits whose status is neither success
        // nor refund, get no icon.
        return when {
            from.operation.isCredit() && from.status.isSuccess() -> DrawableResIds.checkedIconId
            from.operation.isCredit() && from.status.isRefund() -> DrawableResIds.badgeIconId
            !from.operation.isCredit() && from.status.isSuccess() -> DrawableResIds.uncheckedIconId
            else -> null
        }
    }
}
