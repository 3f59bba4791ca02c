/*
 * Renders one DropPointListUiModel row of a RecyclerView from a CheckableItemBinding. bind sets
 * the label, the checkbox state and an accessible title chosen by the checked flag. A row click
 * sends a MapState.PositionChanged with the bound adapter position to the AddressPickerPresenter.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.addresspicker.AddressPickerPresenter
import app.databinding.survey.CheckableItemBinding
import app.geometry.DropPointListUiModel
import app.resources.ids6.TextIds
import app.ui.bindingRootContext
import checkout.map.MapState

class MerchantItemViewHolder private constructor(
    private val binding: CheckableItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    constructor(parentView: ViewGroup) : this(
        CheckableItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

    fun bind(item: DropPointListUiModel, adapterPosition: Int, viewModel: AddressPickerPresenter) {
        binding.labelView.text = item.name
        binding.root.setOnClickListener {
            // The position is captured when bind runs, so the click reports that index until the
            // holder is bound again.
            onItemClicked(viewModel, adapterPosition, it)
        }
        binding.checkBox.isChecked = item.checked
        // Formats the item name into the checked or unchecked template. For example, an item with
        // checked true uses TextIds.checkedLabel with item.name as its argument.
        binding.setTitle(
            binding.bindingRootContext().getString(
                when (item.checked) {
                    true -> TextIds.checkedLabel
                    false -> TextIds.uncheckedLabel
                },
                item.name
            )
        )
    }

    private fun onItemClicked(viewModel: AddressPickerPresenter, adapterPosition: Int, view: View) {
        viewModel.dispatchViewAction(MapState.PositionChanged(adapterPosition))
    }
}
