/*
 * Shows favorite restaurants in a RecyclerView and hands each row's drawing to a
 * RestaurantFavoriteItem built over the row binding. The adapter keeps its own list, which
 * updateRestaurants replaces whole, and passes the image loader and the three display flags from
 * its constructor to every bind. Row taps come back through Listener with the restaurant and its
 * position.
 */
package br.com.miretec.me.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.me.view.RestaurantFavoriteItem

class RestaurantFavoriteAdapter(
        private val imageLoader: ImageLoaderUseCases,
        val listener: Listener,
        private val isExtraDeliveryTimeEnabled: Boolean,
        private val showRestaurantPrice: Boolean,
        private val showRestaurantDistance: Boolean
        ) :
        RecyclerView.Adapter<RestaurantFavoriteAdapter.ViewHolder>() {

    interface Listener {
        fun onRestaurantClick(restaurant: RestaurantFavorite, position: Int)
    }

    /**
     * Owned by the adapter: updateRestaurants copies the elements in, so later changes to the
     * caller's list do not show until the next update.
     */
    private val restaurants = mutableListOf<RestaurantFavorite>()


    /**
     * Clearing before adding leaves exactly the new list, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun updateRestaurants(restaurants: List<RestaurantFavorite>) {
        this.restaurants.clear()
        this.restaurants.addAll(restaurants)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RestaurantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        restaurants[position]?.let { holder.bind(it, position) }
    }

    inner class ViewHolder(binding: RestaurantListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused on every bind of that holder.
         */
        private val restaurantFavoriteItem = RestaurantFavoriteItem(binding)

        fun bind(restaurant: RestaurantFavorite, position: Int) {
            // The wrapper adds the position captured at this bind, so the listener gets the row
            // index as of the last bind.
            restaurantFavoriteItem.bind(imageLoader, restaurant, object : RestaurantFavoriteItem.Listener {
                override fun onRestaurantClick(restaurantFavorite: RestaurantFavorite) {
                    listener.onRestaurantClick(restaurantFavorite, position)
                }
            }, isExtraDeliveryTimeEnabled, showRestaurantPrice, showRestaurantDistance)
        }
    }

}
