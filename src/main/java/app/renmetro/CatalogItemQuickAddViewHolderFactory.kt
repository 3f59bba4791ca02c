/*
 * Creates quick-add card view holders, inflating a fresh product card layout for each one and
 * giving every holder the same section loader.
 */
package app.renmetro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ProductCardBinding2
import renmetro.SectionLoader

internal class CatalogItemQuickAddViewHolderFactory(
    private val catalogItemQuickAddCardBinder: SectionLoader
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // The parent supplies only layout parameters here; the container attaches the holder's
        // view later.
        val binding = ProductCardBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CatalogItemQuickAddViewHolder(
            binding = binding,
            catalogItemQuickAddCardBinder = catalogItemQuickAddCardBinder
        )
    }
}
