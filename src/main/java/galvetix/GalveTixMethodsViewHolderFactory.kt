/*
 * Creates the view holder for GalveTix closed-state cards from the inflated frame container
 * layout.
 */
package galvetix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.FrameContainerBinding2

class GalveTixMethodsViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // Inflates against parent to get layout params, but leaves attaching the view to the
        // caller.
        val binding = FrameContainerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalveTixMethodsViewHolder(binding)
    }
}
