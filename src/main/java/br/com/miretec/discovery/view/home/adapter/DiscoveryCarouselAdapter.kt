/*
 * Shows a list of discovery carousel items in one of two layouts: a single-item layout when the
 * list has at most one entry, and a common layout otherwise. Both view holders take the
 * DiscoveryEntity from the item at their position, fill in the image, title and description, and
 * report clicks and each bind through the Listener. The item list and listener are fixed at
 * construction, and nothing in the adapter changes the list or posts change notifications.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.databinding.HomeDiscoveryCarouselItemBinding
import br.com.miretec.databinding.HomeDiscoveryCarouselItemUniqueBinding

/**
 * Home Discovery Carousel Adapter
 *
 */
class DiscoveryCarouselAdapter(
    private val items: List<HomeDiscoveryListAdapter.Item.Carousel>,
    private val listener: Listener,
    private val imageLoader: ImageLoaderUseCases
) : RecyclerView.Adapter<DiscoveryCarouselAdapter.FeaturedViewHolder>() {

    /**
     * The type depends on the total count, not the position. A list of 1 gives
     * ITEM_VIEW_TYPE_UNIQUE for its only row, a list of 3 gives ITEM_VIEW_TYPE_COMMON for every
     * row, and an empty list binds no rows.
     */
    override fun getItemViewType(position: Int) = if (itemCount <= 1) ITEM_VIEW_TYPE_UNIQUE else ITEM_VIEW_TYPE_COMMON

    /**
     * Any type other than ITEM_VIEW_TYPE_UNIQUE creates the common holder. Both holders share the
     * adapter's image loader and listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder = when (viewType) {
        ITEM_VIEW_TYPE_UNIQUE -> {
            UniqueCarouselViewHolder(
                HomeDiscoveryCarouselItemUniqueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader,
                listener
            )
        }
        else -> {
            CommonCarouselViewHolder(
                HomeDiscoveryCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader,
                listener
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // The whole list is passed so the holder can index it by position and read that item's
        // requestId for the click callback.
        holder.bind(items, position)
    }

    /**
     * DiscoveryCarouselAdapter Listener
     *
     * Listener for Discovery Events
     */
    interface Listener {

        /**
         * Click Discovery Item
         *
         * @param discoveryEntity
         */
        fun onCarouselItemClick(discoveryEntity: DiscoveryEntity, position: Int, requestId: String?)

        /**
         * Triggers when binding a Discovery Item
         *
         * @param discoveryEntity
         */
        fun onBindCarouselItem(discoveryEntity: DiscoveryEntity)
    }

    /**
     * Carousel FeaturedViewHolder
     *
     * @param view
     */
    abstract class FeaturedViewHolder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * ViewHolder Bind
         *
         * @param items
         * @param position
         */
        abstract fun bind(items: List<HomeDiscoveryListAdapter.Item.Carousel>, position: Int)
    }

    /**
     * Common Carousel ViewHolder
     *
     * @param binding
     * @param imageLoader
     * @param listener
     */
    internal class CommonCarouselViewHolder(
        private val binding: HomeDiscoveryCarouselItemBinding,
        private val imageLoader: ImageLoaderUseCases,
        private val listener: Listener
    ) : FeaturedViewHolder(binding.root) {

        /**
         * The click lambda captures position and requestId as they are at bind time.
         * onBindCarouselItem fires on every bind, including each rebind of a recycled holder.
         */
        override fun bind(items: List<HomeDiscoveryListAdapter.Item.Carousel>, position: Int) {
            val carousel = items[position]
            val discoveryEntity = carousel.discoveryItemModel.discoveryEntity

            imageLoader
                .withImage(binding.image)
                .loadDiscoveryImage(discoveryEntity.imageUrl)
            binding.title.text = discoveryEntity.name
            binding.description.text = discoveryEntity.description
            binding.image.setImageDrawable(null)

            binding.clickContainer.setOnClickListener {
                listener.onCarouselItemClick(
                    discoveryEntity,
                    position,
                    carousel.requestId
                )
            }
            listener.onBindCarouselItem(discoveryEntity)
        }
    }

    /**
     * Unique item Carousel ViewHolder
     *
     * @param binding
     * @param imageLoader
     * @param listener
     */
    internal class UniqueCarouselViewHolder(
        private val binding: HomeDiscoveryCarouselItemUniqueBinding,
        private val imageLoader: ImageLoaderUseCases,
        private val listener: Listener
    ) : FeaturedViewHolder(binding.root) {

        /**
         * Follows the same steps as the common holder but uses the single-item layout binding, so
         * changes to either bind method should be made in both.
         */
        override fun bind(items: List<HomeDiscoveryListAdapter.Item.Carousel>, position: Int) {
            val carousel = items[position]
            val discoveryEntity = carousel.discoveryItemModel.discoveryEntity

            imageLoader
                .withImage(binding.image)
                .loadDiscoveryImage(discoveryEntity.imageUrl)
            binding.title.text = discoveryEntity.name
            binding.description.text = discoveryEntity.description
            binding.image.setImageDrawable(null)

            binding.clickContainer.setOnClickListener {
                listener.onCarouselItemClick(
                    discoveryEntity,
                    position,
                    carousel.requestId
                )
            }
            listener.onBindCarouselItem(discoveryEntity)
        }
    }

    companion object {
        /**
         * The two values only need to differ from each other. They are private to this adapter's
         * view-type choice.
         */
        private const val ITEM_VIEW_TYPE_UNIQUE = 0
        private const val ITEM_VIEW_TYPE_COMMON = 1
    }
}
