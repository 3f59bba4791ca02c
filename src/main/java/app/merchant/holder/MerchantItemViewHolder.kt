/*
 * Binds a list row for a merchant without a rating. bind first checks the item's type, then sets
 * the row click and fills the "new" label on the rating view. A click sends an OpenEvaluations
 * action with the item's uuid and name through the dispatcher, but only when the item has
 * evaluations. The dispatcher is passed into each bind call rather than stored, so the row always
 * reports to the handler of its latest bind.
 */
package app.merchant.holder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodStrings
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantWithoutRatingItem
import ui.binding2.AbstractMerchantWithoutRatingBinding

class MerchantItemViewHolder(private val binding: AbstractMerchantWithoutRatingBinding) :
    CampaignViewHolder(binding.root) {

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Any other ListItem type returns here and nothing on the row is changed.
        if (item !is MerchantWithoutRatingItem) return
        bindClickListener(item, dispatcher)
        bindNewLabel(item)
    }

    private fun bindClickListener(
        item: MerchantWithoutRatingItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Without evaluations the listener is cleared, so a recycled row does not keep the listener
        // from a previous item.
        if (item.hasEvaluation) {
            binding.root.setOnClickListener { view -> onItemClick(dispatcher, item, view) }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    private fun bindNewLabel(item: MerchantWithoutRatingItem) {
        with(binding.ratingView) {
            // Both branches set the text and the colour, so a recycled row never keeps the
            // previous item's label or tint.
            if (item.isNew) {
                // resolveNewLabel returns an empty string when showNewTag is false, so a new item
                // with a hidden tag shows no text but still gets the new-label colour. A null or
                // blank isNewText such as "  " falls back to the merchantMenuNew string.
                tvIsNew = resolveNewLabel(item, context)
                tvIsNewColor = ContextCompat.getColor(context, DeliveryMethodColors.newLabel)
            } else {
                tvIsNew = context.getString(DeliveryMethodStrings.defaultLabel)
                tvIsNewColor = ContextCompat.getColor(context, DeliveryMethodColors.defaultLabel)
            }
        }
    }

    // Uses the item's own text when it is not blank, otherwise the default "new" label
    private fun resolveNewLabel(item: MerchantWithoutRatingItem, context: Context) =
        if (item.showNewTag) item.isNewText.takeIf { it?.isNotBlank() == true }
            ?: context.getString(DeliveryMethodStrings.merchantMenuNew)
        else ""

    companion object {
        /**
         * The clicked view is not used; only uuid and name reach the action. Because the function
         * lives in the companion, the listener lambda captures the dispatcher and item but not the
         * holder.
         */
        private fun onItemClick(
            dispatcher: ViewActionHandler<MerchantAction>,
            item: MerchantWithoutRatingItem,
            view: View
        ) = dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name))
    }
}
