/*
 * Inflates the carousel header layout without attaching it and wraps it in a
 * CatalogItemQuickAddCarouselViewHolder that shares the given SectionLoader.
 */
package app.discovery.quickadd

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ListHeaderBinding
import renmetro.SectionLoader

internal class CatalogItemQuickAddCarouselViewHolderFactory(
    private val catalogItemQuickAddCardBinder: SectionLoader
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogItemQuickAddCarouselViewHolder(binding, catalogItemQuickAddCardBinder)
    }
}
