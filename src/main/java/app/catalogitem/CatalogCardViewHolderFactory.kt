/*
 * Builds card view holders for catalog items by inflating the dish detail layout and wrapping the
 * binding in a CatalogItemViewHolder.
 */
package app.catalogitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.DishDetailBinding
import app.nortalin.catalog.CatalogItemViewHolder

class CatalogCardViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing false lets the parent supply layout params without attaching the view, so the
        // caller adds it.
        return DishDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::CatalogItemViewHolder)
    }
}
