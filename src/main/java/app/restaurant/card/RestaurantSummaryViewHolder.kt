/*
 * Binds a MerchantDescriptionItem into a MerchantHeaderBinding by building one MerchantHeaderModel
 * for topView. The same holder also makes the whole item open restaurant info through the
 * dispatcher. bind skips any other ListItem type. getAnchorView returns topSpace rather than the
 * header view.
 */
package app.restaurant.card

import android.view.View
import app.merchant.span.MerchantTitleSpanModel
import app.restaurant.R
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantDescriptionItem
import merchant.profile.AccessPoint
import ui.merchantheader.HeaderDetails
import ui.merchantheader.HeaderLogo
import ui.merchantheader.MerchantHeaderModel
import ui.binding2.MerchantHeaderBinding

class RestaurantSummaryViewHolder(private val binding: MerchantHeaderBinding) : CampaignViewHolder(binding.root),
    AnchorViewProvider {

    /**
     * The nature badge depends only on whether natureFriendly is non-null. The same placeholder
     * drawable serves as both the logo placeholder and the background.
     */
    private fun bindContent(item: MerchantDescriptionItem) = with(binding) {
        topView.contentDescription = item.name
        topView.bind(
            MerchantHeaderModel(
                logo = HeaderLogo.LogoModel(
                    url = item.logoUrl,
                    placeholder = R.drawable.ic_logo_placeholder,
                    background = R.drawable.ic_logo_placeholder
                ),
                nameWithBadges = MerchantTitleSpanModel(
                    name = item.name,
                    isSuperRestaurant = item.isSuperRestaurant,
                    isNatureDelivery = item.natureFriendly != null,
                ),
                details = HeaderDetails.DetailsModel(
                    distance = item.distance,
                    priceRating = item.priceRating,
                    categories = item.description
                )
            )
        )
    }

    /**
     * The whole itemView is the click target, with the same OpenRestaurantInfo action and
     * RESTAURANT_NAME origin that the card holder uses.
     */
    private fun setItemClickListener(item: MerchantDescriptionItem, dispatcher: ViewActionHandler<MerchantAction>) =
        itemView.setOnClickListener {
            dispatcher.dispatchViewAction(
                MerchantAction.OpenRestaurantInfo(
                    merchantId = item.uuid,
                    merchantName = item.name,
                    description = item.description,
                    accessOrigin = AccessPoint.RESTAURANT_NAME
                )
            )
        }

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        if (item !is MerchantDescriptionItem) {
            return
        }
        bindContent(item)
        setItemClickListener(item, dispatcher)
    }

    override fun getAnchorView(): View = binding.topSpace

}
