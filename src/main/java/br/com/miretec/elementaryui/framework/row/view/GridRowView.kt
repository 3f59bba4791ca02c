/*
 * Binds HorizontalGridData to a grid. The span count comes from the data or from the child count,
 * and every element width is MATCH_PARENT. A horizontal spacing decoration taken from a dimension
 * resource is added before the children are submitted.
 */
package br.com.miretec.elementaryui.framework.row.view

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.ids4.DimenResourceIds
import app.ui.spacing.SpacingItemDecoration
import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.row.models.HorizontalGridData
import br.com.miretec.elementaryui.framework.row.models.RowData

class GridRowView(context: Context) : BaseRowView(context) {

  override fun bindRow(data: RowData?, displayType: String, children: List<Element>) {
    val gridData = data as? HorizontalGridData

    // Without grid data all children sit in one row; an empty list still gets a span of 1, since
    // GridLayoutManager rejects 0.
    val spanCount = gridData?.spanCount ?: children.count().coerceAtLeast(1)
    val layoutManager = GridLayoutManager(context, spanCount)

    setupCarousel(layoutManager, displayType, ViewGroup.LayoutParams.MATCH_PARENT)

    val horizontalPadding = context.resources.getDimensionPixelSize(DimenResourceIds.gridSpacing)
    // Goes through the clearing override, so this spacing replaces any decoration left from an
    // earlier bind instead of stacking on it.
    addItemDecoration(
      SpacingItemDecoration(
        Rect(horizontalPadding, 0, horizontalPadding, 0),
        0,
        false
      )
    )

    carouselChildren.clear()
    carouselChildren.addAll(children)
    elementAdapter.submitList(carouselChildren)
  }

}
