/*
 * Shows a title row. The label is the visible text, and the separate title is set as the content
 * description that accessibility services read for the same view.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.BagSummaryRow
import app.ui.binding17.TextBinding

class TextOnlyViewHolder(private val binding: TextBinding) : RecyclerView.ViewHolder(binding.root) {

    constructor(viewGroup: ViewGroup) : this(
        TextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    fun bind(uiModel: BagSummaryRow.TitleRow) {
        binding.textView.text = uiModel.label
        binding.textView.contentDescription = uiModel.title
    }
}
