/*
 * Shows restaurant suggestions in a RecyclerView through data binding. Submitted lists are diffed
 * with CardDiffCallback, and every row gets the adapter's single click listener through its
 * binding.
 */
package discovery.cards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.CardItemBinding
import restaurant.suggestion.RestaurantSuggestion

class CardListAdapter(
  val listener: CardClickListener
) : ListAdapter<RestaurantSuggestion, CardListAdapter.SuggestionViewHolder>(CardDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
    return SuggestionViewHolder(
      CardItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
    val suggestion = getItem(position)
    holder.bind(suggestion)
  }

  /**
   * Inner so that each holder can reach the outer adapter's listener without its own copy.
   */
  inner class SuggestionViewHolder(
    private val binding: CardItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RestaurantSuggestion) {
      binding.item = item
      binding.listener = listener
      // Applies the new item and listener at once instead of on the next frame, so a recycled row
      // is updated before it is drawn.
      binding.executePendingBindings()
    }
  }

  interface CardClickListener {
    fun onCardClick(suggestion: RestaurantSuggestion)
  }
}
