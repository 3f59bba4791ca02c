/*
 * Binds a section of dish promotions to a horizontal nested list and hands each clicked promotion
 * to the listener.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v7.widget.LinearLayoutManager
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.DishPromotionsViewHolderBinding
import br.com.miretec.toolkit.getContext

class DishPromotionViewHolder constructor(private val binding: DishPromotionsViewHolderBinding) : ViewHolder(binding.root) {
    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        val dishSection = section as? HomeDiscoveryListAdapter.Section.DishPromotions
        // Returns without touching the list when the section is not DishPromotions or its
        // promotions are null.
        val promotions = dishSection?.promotions ?: return
        with(binding.list) {
            // A new layout manager and adapter are created on every bind, so rebinding replaces
            // whatever the list showed before.
            layoutManager = LinearLayoutManager(binding.getContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = DishPromotionsAdapter(promotions, imageLoader) { listener.onDishPromotionCLicked(it) }
        }
    }
}
