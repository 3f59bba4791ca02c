/*
 * Lets a ListAdapter work out row updates when a new list of restaurant suggestions is submitted.
 */
package discovery.cards.adapter

import androidx.recyclerview.widget.DiffUtil
import restaurant.suggestion.RestaurantSuggestion

class CardDiffCallback : DiffUtil.ItemCallback<RestaurantSuggestion>() {

  override fun areItemsTheSame(
    oldItem: RestaurantSuggestion,
    newItem: RestaurantSuggestion
  ): Boolean {
    // Identity is the restaurant name alone, so two suggestions with the same name count as the
    // same row.
    return oldItem.restaurantName == newItem.restaurantName
  }

  override fun areContentsTheSame(
    oldItem: RestaurantSuggestion,
    newItem: RestaurantSuggestion
  ): Boolean {
    return oldItem == newItem
  }
}
