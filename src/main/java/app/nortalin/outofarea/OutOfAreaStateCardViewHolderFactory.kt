/*
 * Inflates the unavailable layout under the given parent and wraps it in an
 * OutOfAreaStateCardViewHolder.
 */
package app.nortalin.outofarea

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.UnavailableBinding

class OutOfAreaStateCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // attachToRoot is false; the parent only supplies layout params and the caller attaches
        // the view.
        val binding = UnavailableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OutOfAreaStateCardViewHolder(binding)
    }
}
