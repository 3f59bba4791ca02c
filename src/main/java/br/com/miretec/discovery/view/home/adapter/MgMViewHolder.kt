/*
 * Binds an MgMCardSection to its card: a tap on the card container calls the listener's
 * banner-click callback, and the section's title and description fill the two text views. Any
 * other section kind is skipped, so the view keeps whatever it showed before.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.MgmCardBinding

internal class MgMViewHolder(private val binding: MgmCardBinding) : ViewHolder(binding.root) {
	override fun bindSection(
		section: HomeDiscoveryListAdapter.Section,
		listener: HomeDiscoveryListAdapter.Listener,
		imageLoader: ImageLoaderUseCases,
		isExtraDeliveryTimeEnabled: Boolean,
		showRestaurantPrice: Boolean,
		showRestaurantDistance: Boolean
	) {
		(section as? HomeDiscoveryListAdapter.Section.MgMCardSection)?.also { mgmSection ->
			binding.container.setOnClickListener {
				listener.onMgmBannerClick()
			}

			binding.title.setText(mgmSection.title)
			binding.description.setText(mgmSection.description)
		}
	}
}
