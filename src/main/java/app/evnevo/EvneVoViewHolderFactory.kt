/*
 * Creates EvneVoViewHolder instances by inflating ContentFrameBinding with the parent's context;
 * passing false keeps inflation from attaching the view to the parent, which only supplies layout
 * params.
 */
package app.evnevo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ContentFrameBinding

class EvneVoViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder =
        EvneVoViewHolder(
            ContentFrameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

}
