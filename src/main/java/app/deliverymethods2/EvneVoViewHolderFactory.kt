package app.deliverymethods2

import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.views.FrameContainerBinding

/**
 * Inflates without attaching to the parent; the RecyclerView attaches the view itself.
 */
class EvneVoViewHolderFactory : CardViewHolderFactory {
	override fun create(parent: ViewGroup): CardViewHolder {
		val binding = FrameContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return EvneVoViewHolder(binding)
	}
}
