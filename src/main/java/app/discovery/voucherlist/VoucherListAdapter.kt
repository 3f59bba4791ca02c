/*
 * Shows voucher tags in a RecyclerView. Each row inflates a TagBinding and copies the tag's icon,
 * label and colors onto its TagView. When a new list is submitted, ListAdapter uses DiffCallback
 * to work out the changes: rows are matched by their text and rebound when the whole value
 * differs.
 */
package app.discovery.voucherlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TagBinding
import br.com.miretec.designsystem.tag.TagView
import voucherlist.VoucherListCardItemTag

class VoucherListAdapter : ListAdapter<VoucherListCardItemTag, VoucherListAdapter.ItemViewHolder>(DiffCallback()) {

    /**
     * The row is not attached to the parent here, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(TagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        //region Bind item to ViewHolder
        val item = getItem(position)
        holder.bindCard(item)
        //endregion
    }

    //region RecyclerView's ViewHolder
    class ItemViewHolder(private val binding: TagBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindCard(card: VoucherListCardItemTag) {
            with(binding.tagView) {
                card.iconUrl?.let {
                    // Both URL parts come from the icon when one exists; otherwise they are cleared
                    // so a recycled tag drops its previous icon.
                    tagIconUrl = it.imageUrlType.content
                    tagIconBaseUrl = it.baseUrl
                } ?: run {
                    tagIconUrl = ""
                    tagIconBaseUrl = ""
                }
                tagLabel = card.text
                tagLabelColor = card.textColor
                tagBackgroundColor = card.backgroundColor
            }
        }
    }
    //endregion

    //region DiffUtil
    private class DiffCallback : DiffUtil.ItemCallback<VoucherListCardItemTag>() {

        /**
         * Identity is the label text alone, so two tags with the same text count as one row, and a
         * change to their colors or icon shows as an update.
         */
        override fun areItemsTheSame(oldItem: VoucherListCardItemTag, newItem: VoucherListCardItemTag): Boolean =
            oldItem.text == newItem.text

        /**
         * Relies on the tag's equals, so any field that differs leads to bindCard being called
         * again for that row.
         */
        override fun areContentsTheSame(oldItem: VoucherListCardItemTag, newItem: VoucherListCardItemTag): Boolean =
            oldItem == newItem
    }
    //endregion
}
