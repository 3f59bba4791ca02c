package reviewheader

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ratings.databinding.RatingSummaryBinding

/**
 * Builds the header card of the reviews list ("review-header-item").
 */
class ReviewHeaderViewHolderFactory : CardViewHolderFactory {

    /**
     * attachToRoot is false so the list parent, not the inflater, adds the item view.
     */
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = RatingSummaryBinding.inflateBinding(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewHeaderViewHolder(binding)
    }
}
