/*
 * Binds a gamified-discount progress view inside a campaign list row. A
 * MerchantGamifiedDiscountItem with shouldShowVoucherLight set and a non-null UI model shows the
 * view, and any other such item hides it. Other item types leave the view untouched. Before
 * binding, the model is copied with a border, shown before the threshold and never collapsed on
 * completion.
 */
package gamified

import android.graphics.Color
import android.view.View
import app.campaign4.GamifiedDiscountUiModel
import app.res.ids2.DeliveryMethodDrawables
import app.ui.bindingRootContext
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantGamifiedDiscountItem
import ui.binding2.GamifiedDiscountBinding

class GamifiedDiscountViewHolder(
    private val binding: GamifiedDiscountBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) =
        (item as? MerchantGamifiedDiscountItem)?.let { data ->
            bindGamifiedDiscount(data)
        } ?: Unit

    private fun bindGamifiedDiscount(item: MerchantGamifiedDiscountItem?) {
        if (item == null) return
        // takeIf turns a false flag into null, so it falls through to the hiding branch just like
        // a missing model.
        item.takeIf { it.shouldShowVoucherLight }?.gamifiedDiscountUiModel?.let { model ->
            applyProgressTint(item.isMarket, model)
            binding.progressView.visibility = View.VISIBLE
            binding.progressView.bind(
                model.copy(
                    hasProgressbarBorder = true, shouldShowBeforeThreshold = true,
                    shouldCollapseAfterComplete = false
                )
            )
        } ?: run {
            binding.progressView.visibility = View.GONE
        }
    }

    private fun applyProgressTint(isMarket: Boolean, model: GamifiedDiscountUiModel) {
        model.backgroundColor?.let { bgColor ->
            // A white background falls back to the default progress drawable instead of a tint
            if (bgColor == Color.WHITE) {
                binding.progressView.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(bindingRootContext(binding), DeliveryMethodDrawables.progressBackground)
            } else {
                // This tints the existing background drawable in place. A null color skips both
                // branches and keeps the current background.
                binding.progressView.background.setTint(bgColor)
            }
        }
    }
}
