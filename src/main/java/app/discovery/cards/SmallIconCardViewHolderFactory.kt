/*
 * Creates SmallIconCardViewHolder instances by inflating the image-label layout.
 */
package app.discovery.cards

import app.databinding2.ImageLabelBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory

class SmallIconCardViewHolderFactory : CardViewHolderFactory {

    /**
     * Inflates with the parent's context and layout params but does not attach the view to the
     * parent, leaving attachment to the caller.
     */
    override fun create(parent: ViewGroup): CardViewHolder = SmallIconCardViewHolder(
        ImageLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
