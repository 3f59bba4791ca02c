/*
 * Shows a list of carousel items as small cards in a RecyclerView, each with an entity's image and
 * name. The adapter inflates one binding per view holder and passes in the image loader and
 * listener it was given, so every holder shares them. On bind, a holder takes its item by
 * position, loads the image, sets the title and wires the card click to report the entity,
 * position and request id. It then tells the listener that the entity was bound.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.databinding.HomeDiscoverySmallCarouselItemBinding

class SmallDiscoveryCarouselAdapter(
    private val items: List<HomeDiscoveryListAdapter.Item.Carousel>,
    private val listener: Listener,
    private val imageLoader: ImageLoaderUseCases
) : RecyclerView.Adapter<SmallDiscoveryCarouselAdapter.ViewHolder>() {

    interface Listener {
        fun onCarouselItemClick(discoveryEntity: DiscoveryEntity, position: Int, requestId: String?)
        fun onBindCarouselItem(discoveryEntity: DiscoveryEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            binding = HomeDiscoverySmallCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            imageLoader = this.imageLoader,
            listener = this.listener
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder gets the whole list plus the position and reads the item itself.
        holder.bind(items, position)
    }

    class ViewHolder(
        private val binding: HomeDiscoverySmallCarouselItemBinding,
        private val imageLoader: ImageLoaderUseCases,
        internal val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(items: List<HomeDiscoveryListAdapter.Item.Carousel>, position: Int) {
            val carouselItem = items[position]
            val discoveryEntity = carouselItem.discoveryItemModel.discoveryEntity
            discoveryEntity.apply {
                imageLoader.withImage(image = binding.image).loadDiscoveryImage(imageUrl)
                binding.title.text = name
                binding.image.setImageDrawable(null)
            }

            binding.run {
                // The lambda captures the position passed to this bind call, so a click reports
                // the position the item had when it was bound.
                clickContainer.setOnClickListener {
                    listener.onCarouselItemClick(
                        discoveryEntity = discoveryEntity,
                        position = position,
                        requestId = carouselItem.requestId
                    )
                }
            }

            // This runs on every bind, including when a recycled holder is bound again, so the
            // listener can receive the same entity more than once.
            listener.onBindCarouselItem(discoveryEntity)
        }
    }
}
