/*
 * Creates an ItemPriceViewHolder by inflating the banner binding with the parent's context. It
 * does not attach to the parent, which only supplies layout params.
 */
package app.item.view

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.CatalogBannerBinding

class ItemPriceViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): ItemPriceViewHolder {
        val binding = CatalogBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPriceViewHolder(binding)
    }
}
