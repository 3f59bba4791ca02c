/*
 * Shows DeliveryModeUIModel rows as checkable items in a RecyclerView ListAdapter, diffed by
 * MenuItemDiffCallback. Each holder wraps an inflated AbstractCheckableItemBinding. bind first
 * sets the row's accessibility description, then hands the presenter and the model to the data
 * binding. The description text is chosen from the model's enabled and selected flags, with title
 * and subtitle filled in.
 */
package app.menu.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.ids2.DeliveryMethodStrings
import app.ui.getItemResources
import delivery.modes.dialog.EvneVoDialogPresenter
import deliverymode.DeliveryModeUIModel
import ui.binding2.AbstractCheckableItemBinding

class MenuItemAdapter (
    private val listener: EvneVoDialogPresenter
): ListAdapter<DeliveryModeUIModel, MenuItemAdapter.MenuItemViewHolder>(MenuItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemAdapter.MenuItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = AbstractCheckableItemBinding.inflate(inflater, parent, false)

        return MenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuItemAdapter.MenuItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bind(listener, getItem(position))
    }

    class MenuItemViewHolder(private val binding: AbstractCheckableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: EvneVoDialogPresenter, model: DeliveryModeUIModel) {
            applyContentDescription(binding, model)
            binding.setPresenter(listener)
            binding.setViewModel(model)
        }

        private fun applyContentDescription(binding: AbstractCheckableItemBinding, model: DeliveryModeUIModel) {
            binding.container.contentDescription =
                getContentDescription(model, model.title, model.subTitle.orEmpty())
        }

        /**
         * Enabled and selected gives the selected text, and enabled alone gives the enabled text.
         * A disabled item gets the disabled text even when it is selected. Title and subtitle fill
         * the format arguments, and a null subtitle arrives here as empty text.
         */
        private fun getContentDescription(model: DeliveryModeUIModel, title: String?, subTitle: String): String {
            return when {
                model.isEnabled && model.isSelected -> getItemResources().getString(
                    DeliveryMethodStrings.checkableItemSelectedDescription, title, subTitle
                )
                model.isEnabled -> getItemResources().getString(
                    DeliveryMethodStrings.checkableItemEnabledDescription, title, subTitle
                )
                !model.isEnabled -> getItemResources().getString(
                    DeliveryMethodStrings.checkableItemDisabledDescription, title, subTitle
                )
                else -> getItemResources().getString(
                    DeliveryMethodStrings.checkableItemSelectedDescription, title, subTitle
                )
            }
        }
    }
}
