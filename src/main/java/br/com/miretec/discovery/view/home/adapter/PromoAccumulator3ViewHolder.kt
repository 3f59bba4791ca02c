/*
 * Shows a three-step promo accumulator for a PromoAccumulator3 section. It picks a title from the
 * section's messages using the order count, and fills one circle per order in the current cycle of
 * three. A tap anywhere on the card sends the order count to the listener. Each bind ends by
 * asking the listener whether to show the accumulator alert.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.PromoAccumulator3Binding

internal class PromoAccumulator3ViewHolder(
	private val binding: PromoAccumulator3Binding
) : ViewHolder(binding.root) {

	override fun bindSection(
		section: HomeDiscoveryListAdapter.Section,
		listener: HomeDiscoveryListAdapter.Listener,
		imageLoader: ImageLoaderUseCases,
		isExtraDeliveryTimeEnabled: Boolean,
		showRestaurantPrice: Boolean,
		showRestaurantDistance: Boolean
	) {

		(section as? HomeDiscoveryListAdapter.Section.PromoAccumulator3)?.also { promoAccumulatorSection ->
			binding.root.setOnClickListener {
				listener.onPromoAccumulatorClick3(promoAccumulatorSection.orders)
			}
			bindTitle(promoAccumulatorSection.orders, promoAccumulatorSection.messages)
			bindAccumulator(promoAccumulatorSection.orders, listener)
		}
	}

	// Picks the message keyed by how many orders of the current cycle of three are done
	private fun bindTitle(orders: Int, messages: Map<Int, String>) {
		val remainingOrdersNumber = 3 - orders % 3
		// For example, orders 0 gives key 0, orders 4 gives key 1, and orders 6 gives key 3. A
		// finished cycle therefore reads as 3, not 0, once any order exists.
		val ordersNumberToSearch =
			if (remainingOrdersNumber in 1..2 || orders == 0) 3 - remainingOrdersNumber else 3
		binding.title.setText(messages[ordersNumberToSearch])
	}

	private fun bindAccumulator(orders: Int, listener: HomeDiscoveryListAdapter.Listener) {
		val circlesMap = mapOf(
			1 to binding.accumulatorCircleLayout.one,
			2 to binding.accumulatorCircleLayout.two,
			3 to binding.accumulatorCircleLayout.three
		)

		// Clears every circle first, so a holder bound again shows nothing left over from an
		// earlier count.
		circlesMap.forEach {
			it.value.isEnabled = false
		}

		// For example, orders 5 fills circles one and two; orders 6 falls to the branch below and
		// fills all three; orders 0 fills none.
		val filledCircle = orders % 3

		if (filledCircle > 0) {
			for (position in 1..filledCircle) {
				circlesMap[position]?.isEnabled = true
				circlesMap[position]?.text = ""
			}
		} else if (filledCircle == 0 && orders >= 3) {
			circlesMap.forEach {
				it.value.isEnabled = true
				it.value.text = ""
			}
		}
		// Runs on every bind, after the circles are set.
		listener.checkToShowPromoAccumulatorAlert3(orders)
	}
}
