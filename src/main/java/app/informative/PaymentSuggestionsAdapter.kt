/*
 * Shows payment suggestions in a list or a grid, using two row layouts: a card for payment type
 * suggestions and an icon-and-text row for add-card and choose-other actions. getItemViewType
 * picks the layout from the item's subtype. onCreateViewHolder inflates that layout and, when
 * isGridEnabled is set, widens it to fill its cell. onBindViewHolder then casts the item back to
 * its subtype. Lists arrive through bind into submitList and are diffed by
 * PaymentSuggestionDiffCallback, and clicks reach onItemClick with the suggestion and a position.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.card.PaymentActionSuggestionItemUIModel
import app.payment.card.PaymentSuggestionItemUIModel
import ui.binding6.BindableAdapter
import app.ui.bindingRootContext
import app.ui.binding5.HeaderCardBinding
import app.ui.binding5.ImageTextRowBinding
import ui.image.loader.load
import app.ui.resources.PaymentDrawables
import payment.presentation.PaymentSuggestion
import payment.presentation.isAddCardSuggestion

class PaymentSuggestionsAdapter(
    private val onItemClick: (PaymentSuggestion, Int) -> Unit,
    private val isGridEnabled: Boolean
) : ListAdapter<PaymentSuggestion, RecyclerView.ViewHolder>(PaymentSuggestionDiffCallback()),
    BindableAdapter<List<PaymentSuggestion>> {

    /**
     * Every subtype other than PaymentTypeSuggestion maps to ACTION, so the action holder must
     * handle both add-card and choose-other items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is PaymentSuggestion.PaymentTypeSuggestion) {
            PaymentListItemType.PAYMENT_METHOD.typeCode
        } else {
            PaymentListItemType.ACTION.typeCode
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type, which comes from the same item's subtype,
        // so the cast in each branch matches the item at that position.
        if (holder is PaymentMethodViewHolder) {

            val paymentTypeSuggestion = getItem(position) as PaymentSuggestion.PaymentTypeSuggestion

            holder.bind(paymentTypeSuggestion.paymentType)

            holder.binding
                .root
                .setOnClickListener {
                    // The click reports the holder's current adapter position, which stays valid
                    // even if the list changes without a rebind.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onItemClick.invoke(paymentTypeSuggestion, currentPosition)
                    }
                }
        } else if (holder is ActionViewHolder) {
            val suggestion = getItem(position)
            // Action rows that are not add-card suggestions must be choose-other suggestions, or
            // the cast below fails.
            if (suggestion.isAddCardSuggestion()) {
                val addCardSuggestion = suggestion as PaymentSuggestion.AddCardSuggestion
                holder.bind(addCardSuggestion.actionSuggestion)

                holder.binding
                    .root
                    .setOnClickListener {
                        // This row reports the position captured at bind time, not the holder's
                        // current position.
                        onItemClick.invoke(addCardSuggestion, position)
                    }
            } else {
                val chooseOtherPaymentSuggestion = suggestion as PaymentSuggestion.ChooseOtherPaymentSuggestion
                holder.bind(chooseOtherPaymentSuggestion.actionSuggestion)

                holder.binding
                    .root
                    .setOnClickListener {
                        onItemClick.invoke(chooseOtherPaymentSuggestion, position)
                    }
            }
        }
    }

    /**
     * viewType is a typeCode from getItemViewType, and any value other than PAYMENT_METHOD gets
     * the action row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PaymentListItemType.PAYMENT_METHOD.typeCode) {
            val binding = HeaderCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // In grid mode the card fills its cell instead of keeping a fixed width and end margin
            if (isGridEnabled) {
                // The cast expects the parent to have produced margin layout params for the
                // inflated root. Writing the params back makes the view lay out again with the new
                // width.
                val layoutParams = binding.root.layoutParams
                layoutParams.width = MATCH_PARENT
                (layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(0)
                binding.root.layoutParams = layoutParams
            }

            PaymentMethodViewHolder(binding)
        } else {
            val binding = ImageTextRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // For action rows only the inner container is stretched, and the root's own params and
            // margins stay as inflated.
            if (isGridEnabled) {
                val layoutParams = binding.container.layoutParams
                layoutParams.width = MATCH_PARENT
                binding.container.layoutParams = layoutParams
            }
            ActionViewHolder(binding)
        }
    }

    override fun bind(data: List<PaymentSuggestion>) {
        submitList(data)
    }

    class PaymentMethodViewHolder(
        val binding: HeaderCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the header model, then picks the selected or unselected card background from
         * isSelected. Both are set on every bind, so a recycled card always shows the current
         * selection.
         */
        fun bind(paymentSuggestionItemUIModel: PaymentSuggestionItemUIModel) {
            binding.setHeaderModel(paymentSuggestionItemUIModel)
            binding.root.background = ContextCompat
                .getDrawable(bindingRootContext(binding), getBackgroundDrawable(paymentSuggestionItemUIModel.isSelected))

            // With a null brand the icon is cleared, so a recycled view never keeps whatever icon
            // it showed before.
            if (paymentSuggestionItemUIModel.cardBrand != null) {
                binding.badge.load(paymentSuggestionItemUIModel.cardBrand)
            } else {
                binding.badge.setImageDrawable(null)
            }
        }

        private fun getBackgroundDrawable(isSelected: Boolean) =
            if (isSelected) PaymentDrawables.selectedCardBackground else PaymentDrawables.unselectedCardBackground
    }

    class ActionViewHolder(
        val binding: ImageTextRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Action rows only hand their model to the binding, because the adapter sets their click
         * listener.
         */
        fun bind(actionSuggestionItemUIModel: PaymentActionSuggestionItemUIModel) {
            binding.setItem(actionSuggestionItemUIModel)
        }
    }
}
