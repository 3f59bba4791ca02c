/*
 * RecyclerView holder for an action card with driver data: it inflates ActionCardBinding
 * unattached to the parent, and each bind sets the UI model and ActionCallbacks listener as the
 * layout's binding variables.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.ActionCardBinding
import app.order.ui.DriverViewUIModel
import app.ui.callback2.ActionCallbacks

class SimpleBindingViewHolder private constructor(
    private val binding: ActionCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ActionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(uiModel: DriverViewUIModel, listener: ActionCallbacks) {
        binding.viewModel = uiModel
        binding.actionListener = listener
    }
}
