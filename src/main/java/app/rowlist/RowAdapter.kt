/*
 * Shows a list of Row items in a RecyclerView, with ListAdapter diffing new lists through
 * RowDiffCallback. getItemViewType turns each row subtype into a RowType ordinal,
 * onCreateViewHolder maps that ordinal back to build a view through RowViewFactory, and binding
 * passes the row's data, display type and children to it.
 */
package app.rowlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.elementaryui.framework.row.models.Row
import br.com.miretec.elementaryui.framework.row.models.RowType
import br.com.miretec.elementaryui.framework.row.view.BaseRowView
import row.factory.RowViewFactory

class RowAdapter : ListAdapter<Row, RowAdapter.RowViewHolder>(RowDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // UnknownRow and any other subtype fall back to the horizontal grid layout.
        val componentType = when (getItem(position)) {
            is Row.HorizontalGridRow -> RowType.HORIZONTAL_GRID.ordinal
            is Row.CarouselRow -> RowType.CAROUSEL.ordinal
            else -> RowType.HORIZONTAL_GRID.ordinal
        }

        return componentType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        // The ordinal comes from getItemViewType, so it is always a valid index; CAROUSEL.ordinal
        // maps straight back to CAROUSEL.
        val rowType = RowType.values()[viewType]

        return RowViewHolder(RowViewFactory.createRowView(parent.context, rowType))
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) = holder.bind(getItem(position))

    inner class RowViewHolder(private val containerView: BaseRowView) : RecyclerView.ViewHolder(containerView) {
        // An UnknownRow binds with null data but still passes its display type and children.
        fun bind(row: Row) = containerView.bindRow(
            data = when (row) {
                is Row.HorizontalGridRow -> row.componentData
                is Row.CarouselRow -> row.componentData
                is Row.UnknownRow -> null
            },
            displayType = row.component.displayType,
            children = row.children
        )
    }
}
