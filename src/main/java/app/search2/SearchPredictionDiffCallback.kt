/*
 * Tells the list adapter's diffing when two predictions match. Data class equality covers exactly
 * term and plainTerm, so both checks give the same answer and a matched item never counts as
 * changed.
 */
package app.search2

import androidx.recyclerview.widget.DiffUtil

object SearchPredictionDiffCallback : DiffUtil.ItemCallback<SearchPrediction>() {
    override fun areItemsTheSame(oldItem: SearchPrediction, newItem: SearchPrediction): Boolean {
        return oldItem.term == newItem.term && oldItem.plainTerm == newItem.plainTerm
    }
    override fun areContentsTheSame(oldItem: SearchPrediction, newItem: SearchPrediction): Boolean {
        return oldItem == newItem
    }
}
