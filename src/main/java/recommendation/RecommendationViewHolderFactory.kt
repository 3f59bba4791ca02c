/*
 * Creates recommendation view holders by inflating the restaurant evaluation card binding against
 * the parent without attaching it, so the caller handles attachment.
 */
package recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.restaurant.evaluation.RestaurantEvaluationCardBinding

class RecommendationViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding =
            RestaurantEvaluationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendationViewHolder(binding)
    }
}
