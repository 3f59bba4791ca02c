/*
 * Creates search-bar view holders by inflating the icon-text layout with the parent's context.
 * Passing false leaves attaching the view to the parent's container.
 */
package discovery.searchbar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.IconTextBinding2

internal class SearchBarCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder =
        SearchBarCardViewHolder(
            IconTextBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
}
