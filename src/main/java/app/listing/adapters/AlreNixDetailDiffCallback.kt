/*
 * Tells DiffUtil that two details are the same row when their itemCode matches, and unchanged when
 * they are equal by equals.
 */
package app.listing.adapters

import androidx.recyclerview.widget.DiffUtil
import alrenix.AlreNixDetail

object AlreNixDetailDiffCallback : DiffUtil.ItemCallback<AlreNixDetail>() {

    override fun areItemsTheSame(oldItem: AlreNixDetail, newItem: AlreNixDetail): Boolean {
        return oldItem.itemCode == newItem.itemCode
    }

    override fun areContentsTheSame(oldItem: AlreNixDetail, newItem: AlreNixDetail) =
        oldItem == newItem
}
