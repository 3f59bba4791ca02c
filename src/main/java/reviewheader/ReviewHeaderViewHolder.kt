package reviewheader

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.ratings.R
import app.ratings.databinding.RatingSummaryBinding
import app.restaurantreviews.item.RestaurantHeaderDetails
import app.restaurantreviews.item.RestaurantHeaderItem
import java.util.Locale

/**
 * Shows the restaurant's name, its grade as stars and number, and how many reviews it got in the
 * recent period.
 */
class ReviewHeaderViewHolder(private val binding: RatingSummaryBinding) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        if (state is CardState.Content && card is RestaurantHeaderItem) {
            val content = state.content
            if (content is RestaurantHeaderDetails) {
                bindDetails(content)
            }
        }
    }

    private fun bindDetails(details: RestaurantHeaderDetails) = with(binding) {
        titleText.text = details.name
        averageText.text = String.format(Locale.getDefault(), "%.1f", details.rating)
        ratingBar.rating = details.rating.toFloat()
        val count = details.recentReviews.count.toInt()
        countText.text = root.resources.getQuantityString(
            R.plurals.review_header_recent_count,
            count,
            count,
            details.recentReviews.label
        )
    }
}
