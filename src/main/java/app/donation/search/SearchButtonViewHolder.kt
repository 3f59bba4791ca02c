/*
 * Binds a MerchantMinimumPriceItem into the minimum-price layout and turns taps on the icon image
 * into a MerchantAction.OnRetry dispatch. bind first attaches the click listener, then pushes the
 * item's price, market flag, per-order item cap, header flag and loading state into
 * minimumPriceView.
 */
package app.donation.search

import android.view.View
import android.widget.ImageView
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantMinimumPriceItem
import ui.binding2.RestaurantMinimumPriceBinding

class SearchButtonViewHolder(
    private val binding: RestaurantMinimumPriceBinding
) : CampaignViewHolder(binding.root), SearchButtonHost {

    override val view: ImageView
        get() = binding.iconImage

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Items of any other type leave the holder unchanged, keeping whatever listener and price
        // an earlier bind set.
        if (item !is MerchantMinimumPriceItem) return

        bindClickListener(dispatcher)
        bindItem(item)
    }

    private fun bindItem(item: MerchantMinimumPriceItem) {
        // isLoading is the inverse of hasLoadedContent, so an item whose content has not loaded is
        // shown in its loading state.
        binding.minimumPriceView.applyPrice(
            price = item.minimumPrice,
            isMarket = item.isMarket,
            maxGroceries = item.maxItemsPerOrder,
            isNewHeader = item.isNewHeader,
            isLoading = !item.hasLoadedContent
        )
    }

    private fun bindClickListener(dispatcher: ViewActionHandler<MerchantAction>) {
        binding.iconImage.setOnClickListener { onSearchClick(dispatcher, it) }
    }

    private fun onSearchClick(dispatcher: ViewActionHandler<MerchantAction>, view: View) {
        dispatcher.dispatchViewAction(MerchantAction.OnRetry)
    }
}
