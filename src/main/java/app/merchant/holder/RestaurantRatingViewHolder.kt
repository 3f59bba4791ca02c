/*
 * Binds a row showing a merchant's star rating, its numeric score and a pluralised review-count
 * title. bind checks for a MerchantRatingItem, installs the click listener, then fills the rating
 * fields. Every rating row is clickable and sends OpenEvaluations with the item's uuid and name.
 */
package app.merchant.holder

import android.view.View
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantRatingItem
import nb0.RatingLayoutBinding
import app.res.ids2.StringIds
import app.ui.bindingRootContext
import util.numeric.toOneDecimalFloat
import androidx.core.view.isVisible
import java.util.Locale

class RestaurantRatingViewHolder(private val binding: RatingLayoutBinding) :
    CampaignViewHolder(binding.root) {

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        if (item !is MerchantRatingItem) return
        bindClickListener(item, dispatcher)
        bindRating(item)
    }

    private fun bindRating(item: MerchantRatingItem) = with(binding) {
        // The evaluation goes through its string form into a BigDecimal before toOneDecimalFloat.
        // This means the decimal text, for example "4.25", is what gets converted, rather than the
        // binary float.
        ratingBar.rating = item.evaluation.toString().toBigDecimal().toOneDecimalFloat()
        // The score shows one decimal place in the device locale, so 4.0 may appear as "4.0" or
        // "4,0".
        subtitleText.text = String.format(Locale.getDefault(), "%.1f", item.evaluation)
        // The count is passed twice: first to choose the plural form, then as the format argument.
        titleText.text = bindingRootContext().resources.getQuantityString(
            StringIds.titleString,
            item.evaluationCount,
            item.evaluationCount
        )
        // The title text is still set, but it is hidden when the count is zero or below.
        titleText.isVisible = item.evaluationCount > 0
        divider.visibility = View.VISIBLE
    }

    private fun bindClickListener(
        item: MerchantRatingItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Unlike the evaluation and without-rating rows, this listener is set on every bind with
        // no evaluation check.
        binding.root.setOnClickListener { view -> onItemClick(dispatcher, item, view) }
    }

    companion object {
        private fun onItemClick(
            dispatcher: ViewActionHandler<MerchantAction>,
            item: MerchantRatingItem,
            view: View
        ) = dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name))
    }
}
