/*
 * Creates help-card holders by inflating the image-and-texts layout and wrapping it in
 * HelpCardViewHolder.
 */
package app.card4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding10.ImageTextsBinding

class HelpCardViewHolderFactory: app.action.CardViewHolderFactory {
    override fun create(parent: ViewGroup): app.action.CardViewHolder {
        // False uses parent only for layout params; the caller attaches the view.
        val binding = ImageTextsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HelpCardViewHolder(binding)
    }
}
