/*
 * Diffs suggestions by mode for identity and full equality for content, and hands the new item
 * over as the change payload.
 */
package ui.selection2

import androidx.recyclerview.widget.DiffUtil
import ordering.suggestions.SuggestionModel

internal object ModeDiffCallback : DiffUtil.ItemCallback<SuggestionModel>() {
    override fun areItemsTheSame(oldItem: SuggestionModel, newItem: SuggestionModel) =
        oldItem.mode == newItem.mode

    override fun areContentsTheSame(oldItem: SuggestionModel, newItem: SuggestionModel) =
        oldItem == newItem

    override fun getChangePayload(oldItem: SuggestionModel, newItem: SuggestionModel) =
        newItem
}
