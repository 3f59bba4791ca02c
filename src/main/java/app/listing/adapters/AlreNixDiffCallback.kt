/*
 * Matches sections by sectionTitle, so two sections sharing a title count as the same row;
 * unchanged means equal by equals.
 */
package app.listing.adapters

import androidx.recyclerview.widget.DiffUtil
import alrenix.AlreNixSection

object AlreNixDiffCallback : DiffUtil.ItemCallback<AlreNixSection>() {

    override fun areItemsTheSame(oldItem: AlreNixSection, newItem: AlreNixSection): Boolean {
        return oldItem.sectionTitle == newItem.sectionTitle
    }

    override fun areContentsTheSame(oldItem: AlreNixSection, newItem: AlreNixSection) =
        oldItem == newItem
}
