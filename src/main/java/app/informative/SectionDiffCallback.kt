/*
 * Tells the sectioned adapter when two payment sections match: the same section class and an equal
 * method model mean the same section, and equal item lists mean unchanged content.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil

class SectionDiffCallback : DiffUtil.ItemCallback<PaymentSectionAdapter.Section>() {
    override fun areItemsTheSame(oldItem: PaymentSectionAdapter.Section, newItem: PaymentSectionAdapter.Section): Boolean {
        return (oldItem::class == newItem::class) && oldItem.method == newItem.method
    }

    override fun areContentsTheSame(oldItem: PaymentSectionAdapter.Section, newItem: PaymentSectionAdapter.Section): Boolean {
        return oldItem.items == newItem.items
    }
}
