/*
 * CsatOption items count as the same only when they are the same instance, and their contents
 * match by equals.
 */
package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import rating.CsatOption

class ItemDiffCallback : DiffUtil.ItemCallback<CsatOption>() {
    override fun areItemsTheSame(oldItem: CsatOption, newItem: CsatOption): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: CsatOption, newItem: CsatOption): Boolean = oldItem == newItem
}
