/*
 * Lists plugin items, diffed by code, in a compact card or an expanded options layout. Each row
 * binds its item, an add action and a remove action for the item's code, and the shared view model
 * that receives them.
 */
package bridanix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding4.ItemCardBinding
import ui.binding4.OptionsBinding

class BridaNixPluginAdapter : ListAdapter<BridaNixPluginItemUiModel,
    BridaNixPluginAdapter.BaseViewHolder>(BridaNixDiffCallback) {

    private var compact = false

    /**
     * Must be set before rows are bound, because a row bound while it is null gets a null model.
     */
    var listener: BridaNixPluginViewModel? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A diff payload is the new item itself, so it is bound instead of getItem; with no
        // payload, the row binds the item at its position.
        holder.bind(payloads.firstOrNull() as? BridaNixPluginItemUiModel ?: getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            1 -> ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                CompactViewHolder(it)
            }
            else -> OptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ExpandedViewHolder(it)
            }
        }

    /**
     * All rows share one view type: 1 for compact cards and 2 for the expanded layout.
     */
    override fun getItemViewType(position: Int): Int = if (compact) 1 else 2

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Sends the plain bind through the payload overload with an empty list, so both binds take
        // one path.
        onBindViewHolder(holder, position, mutableListOf())
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: BridaNixPluginItemUiModel)
    }

    inner class ExpandedViewHolder(private val binding: OptionsBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: BridaNixPluginItemUiModel) {
            binding.setSummary(item)
            binding.setCashbackCallback(BridaNixAction.AddToCart(item.code))
            binding.setOptionCallback(BridaNixAction.RemoveFromCart(item.code))
            binding.setModel(listener)
        }
    }

    inner class CompactViewHolder(private val binding: ItemCardBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: BridaNixPluginItemUiModel) {
            binding.setListener(item)
            binding.setItemHandler(BridaNixAction.AddToCart(item.code))
            binding.setStateHandler(BridaNixAction.RemoveFromCart(item.code))
            binding.setHandler(listener)
        }
    }
}
