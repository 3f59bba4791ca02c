/*
 * Lists search suggestions and filters them on the device as the user types. updateSearchList
 * loads a batch into both lists. setQuery rebuilds the shown rows from the full batch, so each
 * query narrows the latest batch rather than the previous filter result. Each row shows a history
 * icon or a search icon with a label, and a tap passes its suggestion to the listener.
 */
package br.com.miretec.search.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.databinding.SearchListRowBinding
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class SearchSuggestionsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<SearchSuggestionsAdapter.SearchViewHolder>() {

    private val currentData = mutableListOf<SearchSuggestion>()
    private val completeData = mutableListOf<SearchSuggestion>()

    interface Listener {
        fun onSuggestionClick(suggestion: SearchSuggestion)
    }

    /**
     * completeData is replaced with each batch, so it keeps the latest suggestions in full,
     * while currentData shows the rows currently listed.
     */
    fun updateSearchList(suggestions: List<SearchSuggestion>) {
        currentData.clear()
        currentData.addAll(suggestions)
        completeData.clear()
        completeData.addAll(suggestions)
        notifyDataSetChanged()
    }

    fun setQuery(query: String) {

        // Filtering starts from completeData each time, so deleting characters from the query
        // brings back rows an earlier query hid.
        currentData.clear()
        // Keep only the suggestions whose text contains the trimmed query, ignoring case
        currentData.addAll(completeData.filter {
            // For example, with "Pizza" and "Sushi" and the query " PIZ ", the trimmed "PIZ"
            // matches "Pizza" regardless of case.
            it.text.contains(query.trim(), ignoreCase = true)
        })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = SearchListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(currentData[position])
    }

    inner class SearchViewHolder(val binding: SearchListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(suggestion: SearchSuggestion) {
            binding.text.text = suggestion.text

            // Both branches set the label and the icon because holders are reused, and a row must
            // not keep the look of an earlier suggestion.
            if (suggestion.isFromSearchHistory) {
                binding.suggestionLabel.hide()
                binding.searchIcon.setImageResource(R.drawable.ic_history)

            } else {
                binding.suggestionLabel.show()
                binding.searchIcon.setImageResource(R.drawable.ic_search)
            }

            // Setting the listener on every bind replaces the old one, so a reused row reports the
            // suggestion it shows now.
            binding.root.setOnClickListener {
                listener.onSuggestionClick(suggestion)
            }
        }
    }
}
