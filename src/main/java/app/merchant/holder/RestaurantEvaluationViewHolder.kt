/*
 * Binds a merchant row that shows a reputation evaluation. bind checks that the item is a
 * MerchantReputationItem, sets the click behaviour, then pushes the new flag, rate and count into
 * the evaluation view. A click sends OpenEvaluations with the item's uuid and name, and only items
 * with evaluations are clickable.
 */
package app.merchant.holder

import android.view.View
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantReputationItem
import ui.binding2.AbstractRestaurantEvaluationBinding

class RestaurantEvaluationViewHolder(private val binding: AbstractRestaurantEvaluationBinding):
    CampaignViewHolder(binding.root) {

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Items of other types leave the row untouched.
        if (item !is MerchantReputationItem) return
        bindClickListener(item, dispatcher)
        bindEvaluation(item)
    }

    private fun bindClickListener(
        item: MerchantReputationItem,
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

    private fun bindEvaluation(item: MerchantReputationItem) = with(binding.evaluation) {
        setNew(item.isNew)
        setRate(item.evaluation)
        setQuantity(item.evaluationCount)
        // The content description is built from the same four values just shown, so what
        // accessibility tools read stays in step with the view. That includes hasEvaluation, which
        // is not drawn directly.
        updateContentDescription(
            item.hasEvaluation,
            item.isNew,
            item.evaluation,
            item.evaluationCount
        )
    }

    companion object {
        private fun onItemClick(
            dispatcher: ViewActionHandler<MerchantAction>,
            item: MerchantReputationItem,
            view: View
        ) = dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name))
    }
}
