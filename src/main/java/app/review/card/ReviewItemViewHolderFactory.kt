/*
 * Builds review-item holders. It inflates ItemRatingBinding from the parent's context, passes
 * false so the view is not attached to parent, and wraps the binding in ReviewItemViewHolder.
 */
package app.review.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ratings.databinding.ItemRatingBinding

public class ReviewItemViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ItemRatingBinding.inflateBinding(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReviewItemViewHolder(binding)
    }
}
