/*
 * Binds a plain text row that shows how many reviews a merchant has. bind accepts only a
 * MerchantWithoutReputationItem; it sets the click first and then writes the pluralised count into
 * the label. A click always sends OpenEvaluations with the item's uuid and name.
 */
package app.merchant.holder

import android.view.View
import app.res.ids2.StringIds
import app.ui.bindingRootContext
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantWithoutReputationItem
import ui.binding2.LayoutViewTextBinding

class ReviewCountViewHolder(
    private val binding: LayoutViewTextBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        if (item !is MerchantWithoutReputationItem) return
        bindClickListener(item, dispatcher)
        bindCount(item)
    }

    private fun bindCount(item: MerchantWithoutReputationItem) {
        // The count selects the plural form and also fills the format argument, so for example 1
        // and 5 can use different wording.
        binding.label.text = binding.bindingRootContext().resources.getQuantityString(
            StringIds.titleString,
            item.evaluationCount,
            item.evaluationCount
        )
    }

    private fun bindClickListener(
        item: MerchantWithoutReputationItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // The listener is set whatever the count, so a row with zero reviews still opens
        // evaluations.
        binding.root.setOnClickListener { view -> onItemClick(dispatcher, item, view) }
    }

    companion object {
        private fun onItemClick(
            dispatcher: ViewActionHandler<MerchantAction>,
            item: MerchantWithoutReputationItem,
            view: View
        ) = dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name))
    }
}
