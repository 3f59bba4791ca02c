/*
 * Binds a NewUserSection onto the same card layout type used by MgMViewHolder: a tap on the
 * container calls the listener's new-user callback, and the title and description come from the
 * section. Any other section kind leaves the view as it was.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.MgmCardBinding

internal class NewUserSectionViewHolder(private val binding: MgmCardBinding) : ViewHolder(binding.root) {
	override fun bindSection(
		section: HomeDiscoveryListAdapter.Section,
		listener: HomeDiscoveryListAdapter.Listener,
		imageLoader: ImageLoaderUseCases,
		isExtraDeliveryTimeEnabled: Boolean,
		showRestaurantPrice: Boolean,
		showRestaurantDistance: Boolean
	) {
		(section as? HomeDiscoveryListAdapter.Section.NewUserSection)?.also { newUserSection ->
			binding.container.setOnClickListener {
				listener.onNewUserSectionClicked()
			}

			binding.title.setText(newUserSection.title)
			binding.description.setText(newUserSection.description)
		}
	}
}
