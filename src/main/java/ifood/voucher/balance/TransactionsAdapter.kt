/*
 * Renders a voucher transactions list by mapping each TransactionsPageItem to one of four view
 * types: balance header, label, loading skeleton and payment transaction rows. getItemViewType
 * picks the code, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * from the shared items, balanceText and type state. Setting items redraws the whole list, while
 * setting balanceText refreshes position 0 only. Binding a loading row invokes onRetryClick, so
 * that callback fires whenever the skeleton row is bound, not on a tap.
 */
package ifood.voucher.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ImageTextBinding
import app.databinding4.ItemLayoutBinding
import app.databinding4.AbstractWaitingCardBinding as LoadingViewBinding
import app.databinding4.TextBinding
import app.res.ids5.ColorResIds
import app.res.ids5.StringIds
import app.res.ids5.VoucherType

class TransactionsAdapter(
    val listener: VoucherBalanceListener,
    private val type: String): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked from onBindViewHolder for loading rows; when null, binding a loading row does
     * nothing.
     */
    var onRetryClick: (() -> Unit)? = null
    var balanceText: String? = null
        set(value) {
            field = value
            // Refreshes position 0 only, so the new text shows only while the header item sits
            // first in items.
            notifyItemChanged(0)
        }

    var items = listOf<TransactionsPageItem>()
        set(value) {
            field = value
            // Full refresh with no diffing, so every visible row rebinds and a visible loading row
            // calls onRetryClick again.
            notifyDataSetChanged()
        }

    inner class BalanceHeaderViewHolder(private val binding: TextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindBalance(text: String?) = binding.setText(text)
    }

    inner class SkeletonViewHolder(binding: LoadingViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LabelViewHolder(private val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLabel(text: String?) {
            binding.title = text
            binding.handler = listener
        }
    }

    inner class PaymentTransactionViewHolder(private val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val positiveColor = itemView.context.resources.getColor(ColorResIds.backgroundColorId)
        private val negativeColor = itemView.context.resources.getColor(ColorResIds.dividerColorId)

        fun bindTransaction(paymentTransaction: TransactionsPageItem.PaymentTransactionItem) {
            // INVISIBLE rather than GONE keeps the divider's space, so rows keep equal heights
            // whether or not a divider shows.
            binding.bottomDivider.visibility = if (paymentTransaction.isFirstItem) View.INVISIBLE else View.VISIBLE
            binding.divider.visibility = if (paymentTransaction.isLastItem) View.INVISIBLE else View.VISIBLE
            binding.handler = paymentTransaction
            binding.actionText.setTextColor(if (paymentTransaction.isCredit) positiveColor else negativeColor)
            // Clearing the drawable when iconResource is null keeps a recycled holder from showing
            // the previous row's icon.
            paymentTransaction.iconResource?.let { binding.iconView.setImageResource(it) } ?: binding.iconView.setImageDrawable(null)
        }

    }

    /**
     * valueOf throws IllegalArgumentException if type is not a VoucherType constant name; every
     * other valid type gets the default label.
     */
    private fun resolveLabelRes(type: String): Int = when {
        VoucherType.valueOf(type) == VoucherType.MEAL_VOUCHER -> StringIds.mealVoucherLabel
        else -> StringIds.defaultVoucherLabel
    }

    /**
     * These codes must match onCreateViewHolder; 2 serves PaymentTransactionItem, the only subtype
     * left for the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TransactionsPageItem.HeaderItem -> 0
            is TransactionsPageItem.LabelItem -> 1
            is TransactionsPageItem.LoadingItem -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Safe cast only because view type 2 is used solely for PaymentTransactionItem
            // items.
            holder is PaymentTransactionViewHolder -> holder.bindTransaction(items[position] as TransactionsPageItem.PaymentTransactionItem)
            holder is BalanceHeaderViewHolder -> holder.bindBalance(balanceText)
            // Showing the loading row notifies the callback
            holder is SkeletonViewHolder -> onRetryClick?.invoke()
            holder is LabelViewHolder -> holder.bindLabel(holder.itemView.context.getString(resolveLabelRes(type)))
            else -> { /* do nothing */ }
        }
    }

    /**
     * Any code other than 0, 1 or 3 falls through to a payment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> BalanceHeaderViewHolder(TextBinding.inflate(inflater, parent, false))
            1 -> LabelViewHolder(ImageTextBinding.inflate(inflater, parent, false))
            3 -> SkeletonViewHolder(LoadingViewBinding.inflate(inflater, parent, false))
            else -> PaymentTransactionViewHolder(ItemLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = items.size
}
