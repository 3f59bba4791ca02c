/*
 * Extension functions that style and fill a TextView for a transaction. The style function picks a
 * strikethrough and a text colour by transaction type. The content function shows the amount's
 * formatted value through the shared rich-text formatter.
 */
package transactiontext

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.transaction.TransactionItem
import app.transaction.TransactionType
import theme.ColorResources
import ui.richtext.RichTextFormatter

fun TextView.applyTextStyle(context: Context, transactionType: TransactionType) {
    when (transactionType) {
        TransactionType.REFUND -> {
            // Assigning paintFlags replaces all flags, so the other branches set 0 to drop a
            // strikethrough left by an earlier call on the same view.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            setTextColor(ContextCompat.getColor(context, ColorResources.debitTextColor))
        }

        TransactionType.PAYMENT, TransactionType.UNKNOWN -> {
            paintFlags = 0
            setTextColor(ContextCompat.getColor(context, ColorResources.debitTextColor))
        }

        TransactionType.RECHARGE, TransactionType.RECHARGE_BY_CASHBACK_CO -> {
            paintFlags = 0
            setTextColor(ContextCompat.getColor(context, ColorResources.creditTextColor))
        }
    }
}

fun TextView.bindTransactionContent(content: TransactionItem) {
    text = RichTextFormatter.instance.format(content.getAmount().getFormattedValue())
}
