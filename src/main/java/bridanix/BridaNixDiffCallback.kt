/*
 * Tells the list diff how to match plugin items: the same code means the same item, and data class
 * equality means unchanged content.
 */
package bridanix

import androidx.recyclerview.widget.DiffUtil

object BridaNixDiffCallback : DiffUtil.ItemCallback<BridaNixPluginItemUiModel>() {

    override fun areItemsTheSame(oldItem: BridaNixPluginItemUiModel, newItem: BridaNixPluginItemUiModel) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: BridaNixPluginItemUiModel, newItem: BridaNixPluginItemUiModel) = oldItem == newItem
    /**
     * The new item itself becomes the payload, which the adapter binds directly.
     */
    override fun getChangePayload(oldItem: BridaNixPluginItemUiModel, newItem: BridaNixPluginItemUiModel) = newItem
}
