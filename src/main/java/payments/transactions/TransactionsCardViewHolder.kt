/*
 * Shows a card of transaction rows in a nested RecyclerView. bind hands the card's items to a
 * lazily created ListAdapter, which matches rows by id and rebinds only those whose shown fields
 * changed. Each row gets two callbacks from the holder: a click handler that dispatches the item's
 * action events, and a check of the remote-config donut flag. That flag is read on every row bind,
 * so it picks between rich-text amount formatting and type-based colour and strike-through at that
 * moment. The last row also swaps in its own background and tint.
 */
package payments.transactions

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.cards3.TransactionHighlightCard
import app.deeplink10.OpenSchemeAction
import paymentresources.ColorResources
import paymentresources.Dimens
import app.transaction.TransactionItem
import app.transaction.TransactionType
import app.ui.binding5.DetailsBinding
import app.ui.binding5.ItemListBinding
import app.ui.bindingRootContext
import app.payment.remoteconfig.PaymentRemoteConfigService
import ui.richtext.RichTextFormatter

class TransactionsCardViewHolder(
    private val binding: ItemListBinding,
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : CardViewHolder(binding.root) {

    /**
     * The first access also attaches the adapter to the RecyclerView. Because only bind touches
     * it, and only for content, the list has no adapter until a content card arrives.
     */
    private val adapter by lazy {
        TransactionListAdapter(
            dispatchAction = ::handleContentAction,
            shouldUseDonut = ::shouldUseDonut
        ).also {
            binding.recyclerView.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        val card = cardModel.card
        // Other states or card types leave the previous list and title in place; nothing is
        // cleared.
        if (cardModel.state is CardState.Content && card is TransactionHighlightCard) {
            adapter.submitList(card.content.items)
            binding.title.text = card.content.title
        }
    }

    /**
     * Only items with an action react to a click. They dispatch, in order, the action itself,
     * cardClickAnalytics and an OpenSchemeAction built from the id. A null action makes the click
     * do nothing.
     */
    private fun handleContentAction(item: TransactionItem) {
        item.apply {
            action?.let {
                dispatch(it)
                dispatch(cardClickAnalytics)
                dispatch(OpenSchemeAction(id, ""))
            }
        }
    }

    /**
     * The service is asked again on every call, so rows bound after the flag changes follow the
     * new value.
     */
    private fun shouldUseDonut() = paymentRemoteConfigService.isDonutEnabled()

    class TransactionListAdapter(
        private val dispatchAction: (TransactionItem) -> Unit,
        private val shouldUseDonut: () -> Boolean,
    ) : ListAdapter<TransactionItem, TransactionListAdapter.TransactionViewHolder>(
        TransactionDiffCallback()
    ) {

        // Contents compare id, title, subtitle, amount text and transaction type, so a change in
        // any of them triggers a rebind.
        private class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionItem>() {
            /**
             * Rows are matched by id alone. A new list holding the same id is treated as the same
             * row, updated or moved, not as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem) =
                oldItem.id == newItem.id

            /**
             * A field not compared here, such as the action or subtitlePresent, does not trigger a
             * rebind by itself. The row then keeps the click listener that captured the earlier
             * item.
             */
            override fun areContentsTheSame(
                oldItem: TransactionItem,
                newItem: TransactionItem
            ) =
                oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle &&
                    oldItem.amount.text == newItem.amount.text && oldItem.transactionType == newItem.transactionType
        }

        class TransactionViewHolder(
            private val binding: DetailsBinding,
            private val dispatchAction: (TransactionItem) -> Unit,
            private val shouldUseDonut: () -> Boolean,
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * These are captured from the freshly inflated layout so a recycled holder that last
             * showed the final row can be put back to the normal look.
             */
            private val defaultBackground = binding.container.background
            private val defaultBackgroundTint = binding.container.backgroundTintList

            fun bind(transactionItem: TransactionItem, position: Int, count: Int) {
                binding.details = transactionItem
                // The subtitle view's visibility follows the subtitlePresent flag, not whether the
                // subtitle text is empty.
                binding.highlightSubtitle.isVisible = transactionItem.subtitlePresent
                // The listener is replaced on every bind so it captures the item now shown, not
                // one from an earlier use of this recycled holder.
                binding.container.setOnClickListener { dispatchAction(transactionItem) }

                // On the donut path only the text is set. Paint flags and colour stay as they were
                // on this view.
                if (shouldUseDonut()) {
                    bindFormattedTitle(transactionItem)
                } else {
                    applyTransactionStyle(transactionItem)
                }

                updateDividerForPosition(position, count)
            }

            private fun bindFormattedTitle(item: TransactionItem) {
                binding.value.text = RichTextFormatter.format(item.amount.text)
            }

            private fun applyTransactionStyle(item: TransactionItem) {
                // Assigning paintFlags replaces the whole flag set rather than adding to it. For
                // example, a row that showed a REFUND and is reused for a PAYMENT loses its
                // strike-through. Any type not listed keeps whatever style the view had.
                when (item.transactionType) {
                    TransactionType.PAYMENT, TransactionType.UNKNOWN -> {
                        binding.value.apply {
                            paintFlags = 0
                            setTextColor(
                                ContextCompat.getColor(
                                    binding.bindingRootContext, ColorResources.DEFAULT_TEXT
                                )
                            )
                        }
                    }

                    TransactionType.REFUND -> {
                        binding.value.apply {
                            // Refunds keep the default colour but are struck through.
                            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            setTextColor(
                                ContextCompat.getColor(
                                    binding.bindingRootContext, ColorResources.DEFAULT_TEXT
                                )
                            )
                        }
                    }

                    // Both recharge types use the highlight colour with no flags; only the type
                    // check differs.
                    TransactionType.RECHARGE -> {
                        binding.value.apply {
                            paintFlags = 0
                            setTextColor(
                                ContextCompat.getColor(
                                    binding.bindingRootContext, ColorResources.HIGHLIGHT_TEXT
                                )
                            )
                        }
                    }

                    TransactionType.RECHARGE_BY_CASHBACK_CO -> {
                        binding.value.apply {
                            paintFlags = 0
                            setTextColor(
                                ContextCompat.getColor(
                                    binding.bindingRootContext, ColorResources.HIGHLIGHT_TEXT
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
                // The amount text is set after the style for every type, including the unlisted
                // ones.
                binding.value.text = item.amount.text
            }

            // The last row gets its own background.
            private fun updateDividerForPosition(position: Int, count: Int) {
                // For example, with count 3 the row at position 2 gets the last-item drawable and
                // divider tint, while positions 0 and 1 get back the saved defaults.
                if (position == count - 1) {
                    binding.container.apply {
                        background = ContextCompat.getDrawable(
                            binding.bindingRootContext, Dimens.LAST_ITEM_BACKGROUND
                        )
                        backgroundTintList = ContextCompat.getColorStateList(
                            binding.bindingRootContext, ColorResources.DIVIDER_TINT
                        )
                    }
                } else {
                    binding.container.apply {
                        background = defaultBackground
                        backgroundTintList = defaultBackgroundTint
                    }
                }
            }
        }

        // Every row holder shares the same two callbacks the adapter was given.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
            TransactionViewHolder(
                DetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dispatchAction,
                shouldUseDonut
            )

        override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
            // itemCount is passed so the holder can tell whether it is binding the last row.
            holder.bind(getItem(position), position, itemCount)
        }
    }
}
