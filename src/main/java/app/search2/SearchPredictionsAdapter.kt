/*
 * Shows search predictions in a RecyclerView. Submitted lists are diffed with
 * SearchPredictionDiffCallback, and each row inflates a simple text layout. The row shows the term
 * after rich-text formatting and forwards clicks to the listener passed in. Binding goes through
 * the abstract holder's single bind call, and the only concrete holder is created here with a
 * reference to the listener's method.
 */
package app.search2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.grocery.layout.SimpleTextBinding
import ui.richtext.RichTextFormatter

class SearchPredictionsAdapter(private val callback: OnPredictionClickListener) :
    ListAdapter<SearchPrediction, SearchPredictionsAdapter.SearchPredictionViewHolder>(SearchPredictionDiffCallback) {

    interface OnPredictionClickListener {
        fun onClickPrediction(item: SearchPrediction, position: Int)
    }
    abstract class SearchPredictionViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(item: SearchPrediction, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPredictionViewHolder {
        val binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every view type gets the same holder, since viewType is never read.
        return BoundSearchPredictionViewHolder(binding, callback::onClickPrediction)
    }

    override fun onBindViewHolder(holder: SearchPredictionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class BoundSearchPredictionViewHolder(
        private val binding: SimpleTextBinding,
        private var clickHandler: (SearchPrediction, Int) -> Unit
    ) : SearchPredictionViewHolder(binding.root) {

        override fun bind(item: SearchPrediction, position: Int) {
            val description = RichTextFormatter.format(item.term)

            with(binding) {
                textView.setText(description)
                // The click reports adapterPosition read at click time, not the bound position, so
                // the index reflects any shift since binding. It can be RecyclerView.NO_POSITION
                // (-1) once the holder is detached.
                root.setOnClickListener { clickHandler(item, this@BoundSearchPredictionViewHolder.adapterPosition) }
            }
        }
    }
}
