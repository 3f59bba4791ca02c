/*
 * Builds a loading card view holder by inflating its layout with the parent's context, passing
 * false so the view is sized against the parent but not attached.
 */
package app.card.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.LoadingBinding

class LoadingCardViewHolderFactory : app.action.CardViewHolderFactory {

    override fun create(parent: ViewGroup): app.action.CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LoadingBinding.inflate(inflater, parent, false)
        return LoadingCardViewHolder(binding)
    }

}
