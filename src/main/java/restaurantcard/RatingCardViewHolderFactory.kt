/*
 * Inflates the image-and-texts binding with the parent's context and layout params, without
 * attaching it to the parent, and wraps it in a RatingCardViewHolder.
 */
package restaurantcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ImageTextsBinding

class RatingCardViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ImageTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingCardViewHolder(binding)
    }
}
