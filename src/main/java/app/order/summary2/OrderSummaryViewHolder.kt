/*
 * Binds a MerchantMaxItem row by building its maximum-items label, with the count embedded and the
 * inner phrase emphasised, and setting it on the binding's label view.
 */
package app.order.summary2

import androidx.core.content.res.ResourcesCompat
import app.photo.StyledTypefaceSpan
import app.res.ids2.DeliveryMethodStrings
import app.res.ids2.ViewIds
import app.ui.applyBoldSpan
import app.ui.bindingRootContext
import app.ui.typefaceSubstring
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantMaxItem
import ui.binding2.AbstractRestaurantItemBinding

class OrderSummaryViewHolder(private val binding: AbstractRestaurantItemBinding) :
    CampaignViewHolder(binding.root) {

    /**
     * Example: with maxItemsPerOrder 5, "5" fills MAX_ITEMS to give label, label fills
     * MAX_ITEMS_LABEL to give text, and only the label portion of text is styled.
     */
    private fun buildMaxItemsLabel(
        binding: AbstractRestaurantItemBinding,
        item: MerchantMaxItem
    ): CharSequence {
        val maxItemsText = item.maxItemsPerOrder.toString()
        val label = binding.bindingRootContext.getString(DeliveryMethodStrings.MAX_ITEMS, maxItemsText)
        val text = binding.bindingRootContext.getString(DeliveryMethodStrings.MAX_ITEMS_LABEL, label)
        // Highlights the label with the custom font, or with bold text when the font is unavailable
        return ResourcesCompat.getFont(binding.bindingRootContext, ViewIds.container)?.let {
            text.typefaceSubstring(StyledTypefaceSpan(null, it), label)
        } ?: text.applyBoldSpan(label)
    }

    private fun showMaxItems(item: MerchantMaxItem) {
        binding.label.text = buildMaxItemsLabel(binding, item)
    }

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Any item other than MerchantMaxItem leaves the label as a previous bind set it, and
        // dispatcher is not used.
        when (item) {
            is MerchantMaxItem -> showMaxItems(item)
        }
    }
}
