/*
 * Makes carousel section view holders: each call inflates a MenuListBinding from the parent's
 * context and wraps it.
 */
package app.evdador

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MenuListBinding

class EvdaDorViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the view to the parent to the caller.
        val binding = MenuListBinding.inflate(inflater, parent, false)
        return CarouselSectionViewHolder(binding)
    }
}
