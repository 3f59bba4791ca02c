/*
 * Drives the search suggestion list. Each SearchItem's type ordinal becomes its RecyclerView view
 * type, and onCreateViewHolder maps that ordinal to a holder wired to one Callback method.
 * onBindViewHolder then casts the item to the model that holder expects. ListAdapter diffs each
 * submitted list with EntityDiffCallback, which treats items of the same type as the same entry
 * and compares their contents per model.
 */
package search.ui.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding10.SingleViewBinding
import app.ui.asExhaustive
import search.model.SearchSuggestion
import search.model2.SearchPredictionModel
import search.model3.SearchHistoryItem
import search.model3.SearchIntentionItem
import search.model3.SearchItem
import search.model3.SearchOptionTitleItem
import search.model3.SearchPredictionItem
import search.model3.SearchTrendingTerm
import search.model3.SearchType

internal class SearchAdapter(
    private val callback: Callback
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(EntityDiffCallback) {

    interface Callback {
        fun onClickTrendingTerm(trendingTerm: SearchSuggestion)
        fun onClickPrediction(prediction: SearchPredictionModel)
        fun onClickIntention(intention: SearchIntentionItem)
        fun onClickHistory(history: SearchSuggestion)
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder keeping each type paired with its
     * holder; an item of the wrong model would throw ClassCastException. EmptyHistoryViewHolder
     * and BindingViewHolder match no branch, so their rows are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TermListViewHolder -> {
                holder.bind(item as SearchTrendingTerm)
            }
            is HistoryViewHolder -> {
                holder.bindHistoryItem(item as SearchHistoryItem)
            }
            is IntentionViewHolder -> {
                holder.bindIntentionItem(item as SearchIntentionItem)
            }
            is SearchPredictionViewHolder -> holder.bind(item as SearchPredictionItem)
            is TitleViewHolder -> {
                holder.bindTitle(item as SearchOptionTitleItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Each holder gets a lambda that forwards to the adapter's Callback, so holders call
            // one function and never see the Callback interface.
            viewType == SearchType.HISTORY.ordinal -> HistoryViewHolder(parent, { callback.onClickHistory(it) })
            viewType == SearchType.INTENTION.ordinal -> IntentionViewHolder(parent, { callback.onClickIntention(it) })
            viewType == SearchType.PREDICTION.ordinal -> SearchPredictionViewHolder(parent, { callback.onClickPrediction(it) })
            viewType == SearchType.TITLE.ordinal -> TitleViewHolder(parent)
            viewType == SearchType.TRENDING_TERM.ordinal -> TermListViewHolder(parent, { callback.onClickTrendingTerm(it) })
            viewType == SearchType.EMPTY_HISTORY.ordinal -> EmptyHistoryViewHolder(parent)
            // Unknown view types get an empty placeholder view
            else -> BindingViewHolder(SingleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }.asExhaustive
    }

    /**
     * The view type is the enum ordinal, so it always lines up with the ordinal checks in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    class BindingViewHolder(private val binding: SingleViewBinding) : RecyclerView.ViewHolder(binding.root)

    object EntityDiffCallback : DiffUtil.ItemCallback<SearchItem>() {

        /**
         * Identity is by type only, so any two items of the same SearchType count as one entry,
         * and a change between them is reported as a content change at that position.
         */
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) =
            oldItem.type == newItem.type

        /**
         * Title rows, empty-history rows and mixed types fall to else and always compare unequal,
         * so those rows are rebound on every submitted list.
         */
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = when {
            oldItem is SearchHistoryItem && newItem is SearchHistoryItem -> {
                oldItem.history == newItem.history && oldItem.highlightTerm == newItem.highlightTerm
            }
            oldItem is SearchTrendingTerm && newItem is SearchTrendingTerm -> {
                oldItem.trendingTermItems == newItem.trendingTermItems
            }
            oldItem is SearchIntentionItem && newItem is SearchIntentionItem -> {
                oldItem == newItem
            }
            oldItem is SearchPredictionItem && newItem is SearchPredictionItem -> {
                oldItem.prediction == newItem.prediction
            }
            else -> false
        }
    }
}
