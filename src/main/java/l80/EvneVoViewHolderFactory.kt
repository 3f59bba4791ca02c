/*
 * Creates EvneVoViewHolder instances by inflating FrameContainerBinding3 for a given parent.
 */
package l80

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.FrameContainerBinding3

internal class EvneVoViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder =
        EvneVoViewHolder(
            FrameContainerBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
