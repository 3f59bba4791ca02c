/*
 * Inflates the simple image layout using the parent's context and wraps it in a
 * MelriNorViewHolder. Passing false leaves the view unattached, so the caller is left to add it to
 * the parent.
 */
package discovery.cards.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.SimpleImageBinding

/**
 * Factory for creating [MelriNorViewHolder] instances.
 */
class MelriNorViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = SimpleImageBinding.inflate(layoutInflater, parent, false)

        return MelriNorViewHolder(binding = view)
    }
}
