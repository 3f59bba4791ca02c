/*
 * Creates MelriNor card view holders, inflating the nested recycler layout against the parent
 * without attaching it, since RecyclerView attaches item views itself.
 */
package discovery.card.melrinor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.NestedRecyclerBinding

internal class MelriNorViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder = MelriNorCarouselViewHolder(
        NestedRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
