/*
 * Creates rating card view holders by inflating their layout from the parent's context.
 */
package nortalin.ratingmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RatingTextBinding

class RatingCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        val binding: RatingTextBinding = RatingTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingCardViewHolder(binding)
    }
}
