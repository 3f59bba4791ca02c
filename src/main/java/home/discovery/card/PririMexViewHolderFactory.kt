/*
 * Creates the loading card's view holder by inflating its layout with the parent's context. The
 * view is not attached to the parent, because adding it is left to the parent's owner.
 */
package home.discovery.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.LoadingBinding

class PririMexViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val internalBinding = LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PririMexViewHolder(binding = internalBinding)
    }
}
