/*
 * Builds a carousel of nearby restaurants and reports taps with the restaurant and its position.
 * The list size alone picks the cell layout and the view type, so every cell in one list looks the
 * same. Four or more items get narrow fixed cells and three share the width. One or two items use
 * the see-more layout.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.NearbyRestaurant
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels

class NearbyRestaurantAdapter(private val restaurants: List<NearbyRestaurant>, private val onItemClick: (NearbyRestaurant, Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_SHOW_MORE = 1
        const val VIEW_TYPE_DEFAULT = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if(restaurants.size >= 4) {
            LayoutInflater.from(parent.context).inflate(LayoutRes.view_list_item_nearby_restaurant, parent, false).apply {
                // Example: a 1080px parent at density 2 gives 1080 / 3.5 - 16 = 292px, so about
                // three and a half cells show at once.
                layoutParams.width = (parent.measuredWidth / 3.5 - dpToPixels(8f).toInt()).toInt()
                layoutParams.height = dpToPixels(182f).toInt()
            }
        } else if (restaurants.size > 2) {
            LayoutInflater.from(parent.context).inflate(LayoutRes.view_list_item_nearby_restaurant, parent, false).apply {
                val spacing = dpToPixels(8f).toInt()
                // Example: three items in a 1080px parent at density 2 give (1080 - 48) / 3 - 16 =
                // 328px each.
                layoutParams.width = (parent.measuredWidth - dpToPixels(24f).toInt()) / restaurants.size - spacing
                layoutParams.height = dpToPixels(168f).toInt()
            }
        } else {
            LayoutInflater.from(parent.context).inflate(LayoutRes.view_list_item_see_more, parent, false)
        }
        return NearbyRestaurantViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the last item of a list longer than two is flagged isLast, so its holder gets the
        // wider end margin.
        val viewType = getItemViewType(position)
        (holder as NearbyRestaurantViewHolder).bind(restaurants[position], position, viewType == VIEW_TYPE_DEFAULT && position == restaurants.size - 1)
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun getItemViewType(position: Int): Int {
        return when(restaurants.size > 2) {
            true -> VIEW_TYPE_DEFAULT
            false -> VIEW_TYPE_SHOW_MORE
        }
    }
}
