/*
 * Adapter keeping its own copies of the suggestions and of the ids currently loading; each bind
 * checks the row's id against the loading list and hands drawing to SuggestRestaurantItem, passing
 * taps back with the adapter position. Either setter replaces its list and redraws every row.
 */
package br.com.miretec.suggestion.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.databinding.SuggestRestaurantListItemBinding

class SuggestRestaurantListAdapter(
    private val listener: (SuggestionEntity, Int) -> Unit
    ) : RecyclerView.Adapter<SuggestRestaurantListAdapter.ViewHolder>() {

    private val suggestions = mutableListOf<SuggestionEntity>()
    /**
     * Suggestion ids matched against suggestion.id with a linear contains on every bind.
     */
    private val loadings = mutableListOf<Long>()

    fun setData(data: List<SuggestionEntity>) {
        suggestions.clear()
        suggestions.addAll(data)
        notifyDataSetChanged()
    }

    fun setLoadings(loadings: List<Long>) {
        this.loadings.clear()
        this.loadings.addAll(loadings)
        notifyDataSetChanged()
    }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SuggestRestaurantListItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(suggestions[position])
    }

    /**
     * Inner so binds can read the adapter's loadings and listener.
     */
    inner class ViewHolder(val binding: SuggestRestaurantListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * One binder per holder, reused across rebinds.
         */
        private val item = SuggestRestaurantItem(binding)

        fun bindItem(suggestion: SuggestionEntity) {
            item.bind(suggestion, loadings.contains(suggestion.id)) {
                // adapterPosition is read at tap time, so it reflects the current position, or
                // NO_POSITION (-1) while the row is being removed.
                listener.invoke(it, adapterPosition)
            }
        }
    }
}
