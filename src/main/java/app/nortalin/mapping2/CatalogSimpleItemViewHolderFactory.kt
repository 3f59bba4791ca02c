package app.nortalin.mapping2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.NestedRecyclerBinding

/**
 * Creates a catalog carousel holder by inflating the nested recycler layout without attaching it,
 * leaving the parent to add the view.
 */
class CatalogSimpleItemViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return NestedRecyclerBinding.inflate(layoutInflater, parent, false).let {
            CatalogSimpleItemViewHolder(it)
        }
    }
}
