/*
 * Tells ListAdapter when two rows are the same entry and when they need rebinding, comparing
 * subtype, component, component data and children.
 */
package app.rowlist

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.elementaryui.framework.row.models.Row

class RowDiffCallback : DiffUtil.ItemCallback<Row>() {

    /**
     * Identity is the concrete subtype plus its component, so a grid and a carousel with equal
     * components count as different items.
     */
    override fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean = oldItem::class == newItem::class &&
        oldItem.component == newItem.component

    /**
     * Mismatched subtypes give false; UnknownRow has no component data, so only its children
     * decide.
     */
    override fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean =
        when {
            oldItem is Row.HorizontalGridRow && newItem is Row.HorizontalGridRow ->
                oldItem.componentData == newItem.componentData &&
                    oldItem.children == newItem.children
            oldItem is Row.CarouselRow && newItem is Row.CarouselRow ->
                oldItem.componentData == newItem.componentData &&
                    oldItem.children == newItem.children
            oldItem is Row.UnknownRow && newItem is Row.UnknownRow ->
                oldItem.children == newItem.children
            else -> false
        }
}
