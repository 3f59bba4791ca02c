package checkout.deliverymethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.CardLayoutBinding
import ui.binding4.CategoryCardBinding
import ui.binding4.ContentCardBinding
import ui.binding4.ListItemBaseBinding

/**
 * The checkout's delivery methods plugin: the selected method's time over the list of methods and slots
 * (checkout_delivery_methods_plugin), each row bound to the view model with the action it sends.
 */
class DeliveryMethodsPlugin2(
    override val pluginContext: PluginContext2,
    override val viewModel: DeliveryMethodsPluginViewModel
) : CheckoutPluginView<DeliveryMethodsPluginViewModel, DeliveryMethodsAction>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
        ListItemBaseBinding.inflate(inflater, parent, false).apply {
            recyclerView.adapter = DeliveryMethodsAdapter(viewModel)
            setItem(DeliveryMethodsAction.MoreTimetableAction)
            setViewModel(viewModel)
        }

    /** The rows: a method or slot card, the "see more" row (HeaderItem) and the closed-merchant row (FooterItem). */
    private class DeliveryMethodsAdapter(
        private val viewModel: DeliveryMethodsPluginViewModel
    ) : ListAdapter<DeliveryMethodItem, DeliveryMethodsAdapter.Holder>(ItemDiff) {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is DeliveryMethodItem.SlotItem -> 0
            DeliveryMethodItem.HeaderItem -> 1
            DeliveryMethodItem.FooterItem -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    0 -> CategoryCardBinding.inflate(inflater, parent, false)
                    1 -> ContentCardBinding.inflate(inflater, parent, false)
                    else -> CardLayoutBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is CategoryCardBinding -> {
                    val item = getItem(position) as DeliveryMethodItem.SlotItem
                    binding.setCategoryItem(viewModel)
                    binding.setCategoryState(item)
                    binding.setCategoryStatus(DeliveryMethodsAction.SelectMethod(item))
                    binding.setCategoryDetail(DeliveryMethodsAction.DeselectMethod(item))
                }
                is ContentCardBinding -> {
                    binding.setContentModel(viewModel)
                    binding.setHeaderModel(DeliveryMethodsAction.SeeMoreAction)
                }
                is CardLayoutBinding -> {
                    binding.setUiModel(viewModel)
                    binding.setItemModel(DeliveryMethodsAction.DismissAction)
                }
            }
            holder.binding.executePendingBindings()
        }

        private object ItemDiff : DiffUtil.ItemCallback<DeliveryMethodItem>() {
            override fun areItemsTheSame(oldItem: DeliveryMethodItem, newItem: DeliveryMethodItem): Boolean =
                oldItem == newItem ||
                    (oldItem is DeliveryMethodItem.SlotItem && newItem is DeliveryMethodItem.SlotItem &&
                        oldItem.selection == newItem.selection)

            override fun areContentsTheSame(oldItem: DeliveryMethodItem, newItem: DeliveryMethodItem): Boolean =
                oldItem == newItem
        }
    }
}
