/*
 * Binds a banner card item into a card view. The card's visibility follows the item's flag, and
 * the image and title come from the item. A click on the card closes the bottom sheet through the
 * dispatcher.
 */
package app.obrorio

import android.view.View
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import ui.image.loader.loadImage
import merchant.items.ListItem
import merchant.items.MerchantBannerCardItem
import ui.binding2.MaterialCardBinding

class ObroRioViewHolder(private val binding: MaterialCardBinding) : CampaignViewHolder(binding.root) {

    private fun bindBanner(item: MerchantBannerCardItem, dispatcher: ViewActionHandler<MerchantAction>) {
        binding.card.visibility = if (item.shouldShowBanner) View.VISIBLE else View.GONE
        binding.card.setOnClickListener { onBannerClick(dispatcher, it) }
        binding.leftImage.loadImage(item.imageUrl)
        binding.label.text = item.title
    }

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        // Items of any other type are ignored, which leaves whatever the views showed before.
        if (item !is MerchantBannerCardItem) return
        bindBanner(item, dispatcher)
    }

    /**
     * The clicked view is not used, so every click dispatches the same action.
     */
    private fun onBannerClick(dispatcher: ViewActionHandler<MerchantAction>, view: View) {
        dispatcher.dispatchViewAction(MerchantAction.CloseBottomSheet)
    }
}
