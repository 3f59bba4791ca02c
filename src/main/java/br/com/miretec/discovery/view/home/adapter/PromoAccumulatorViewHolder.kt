/*
 * Shows progress through a five-order promo cycle for a PromoAccumulator section and ignores any
 * other section type. The title comes from the section's messages map. The five circle views are
 * enabled to match the same orders % 5 count. A tap anywhere on the row sends the order count to
 * the listener, and each bind ends by passing that count to the listener's alert check.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.PromoAccumulatorBinding

internal class PromoAccumulatorViewHolder(private val binding: PromoAccumulatorBinding) : ViewHolder(binding.root) {

    override fun bindSection(
            section: HomeDiscoveryListAdapter.Section,
            listener: HomeDiscoveryListAdapter.Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean) {
        if (section is HomeDiscoveryListAdapter.Section.PromoAccumulator) {
            binding.root.setOnClickListener {
                listener.onPromoAccumulatorClick(section.orders)
            }
            bindTitle(section.orders, section.messages)
            bindAccumulator(section.orders, listener)
        }
    }

    private fun bindTitle(orders: Int, messages: Map<Int, String>) {
        // Message key is the number of orders in the current cycle of 5; a completed cycle uses key 5
        val remainingOrders: Int =  5 - (orders % 5)
        // Traced: 0 orders gives key 0, 7 gives remaining 3 and key 2, and 10 gives remaining 5
        // and key 5. A key missing from messages sets a null title.
        val key = if (remainingOrders < 5 || orders == 0) {
            5 - remainingOrders
        } else {
            5
        }

        binding.title.text = messages[key]
    }

    private fun bindAccumulator(orders: Int, listener: HomeDiscoveryListAdapter.Listener) {
        val accumulatorMap = mapOf(Pair(1, binding.accumulatorCircleLayout.one),
                Pair(2, binding.accumulatorCircleLayout.two),
                Pair(3, binding.accumulatorCircleLayout.three),
                Pair(4, binding.accumulatorCircleLayout.four),
                Pair(5, binding.accumulatorCircleLayout.five)
        )
        
        // All circles are reset first so a recycled holder keeps none enabled from its last
        // binding.
        accumulatorMap.forEach {
            it.value.isEnabled = false
        }

        val counter = orders % 5
        if (counter > 0) {
            for (i in 1..counter) {
                accumulatorMap[i]?.let {
                    it.isEnabled = true
                    it.text = ""
                }
            }
        } else if (counter == 0 && orders >= 5) {
            accumulatorMap.forEach {
                it.value.isEnabled = true
                it.value.text = ""
            }
        }
        listener.checkToShowPromoAccumulatorAlert(orders)
    }
}
