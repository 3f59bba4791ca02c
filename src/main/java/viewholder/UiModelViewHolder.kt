/*
 * Holds a waiting content binding for a RecyclerView row; bind hands the final-state model to the
 * binding as its content.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.WaitingContentBinding
import app.order.waiting.WaitingFinalStateUIModel

internal class UiModelViewHolder private constructor(
    private val binding: WaitingContentBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: WaitingFinalStateUIModel) { binding.setContent(uiModel) }

    /**
     * Inflates with attachToParent false and leaves attaching the view to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        WaitingContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
