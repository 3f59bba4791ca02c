/*
 * Creates search card holders by inflating the card header layout with the parent's context.
 */
package search.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.CardHeaderBinding

class SearchCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false uses the parent for layout params without adding the view to it.
        return SearchCardViewHolder(CardHeaderBinding.inflate(inflater, parent, false))
    }
}
