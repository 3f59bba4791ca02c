/*
 * Creates the card's view holder by inflating its layout against the parent for layout params
 * without attaching it, leaving attachment to the caller.
 */
package app.deliverymethods2

import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.FrameContainerBinding4

class EvneVoViewHolderFactory : CardViewHolderFactory {
	override fun create(parent: ViewGroup): CardViewHolder {
		val binding = FrameContainerBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
		return EvneVoViewHolder(binding)
	}
}
