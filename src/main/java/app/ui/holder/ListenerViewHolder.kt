/*
 * RecyclerView holder for a card header: the public constructor inflates CardHeaderBinding without
 * attaching it to the parent, and bind hands the UI model and help-click listener to the layout's
 * binding variables.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.CardHeaderBinding
import app.order.ui.IFoodBoxUIModel
import app.ui.callback2.BoxHelpClickListener

class ListenerViewHolder private constructor(
    private val binding: CardHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        CardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(uiModel: IFoodBoxUIModel, listener: BoxHelpClickListener) {
        binding.viewModel = uiModel
        binding.actionListener = listener
    }
}
