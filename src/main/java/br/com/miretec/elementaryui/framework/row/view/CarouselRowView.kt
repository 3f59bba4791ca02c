/*
 * Binds CarouselData to a horizontal carousel. It computes a width for each element, builds a
 * horizontal LinearLayoutManager, and installs a spacing decoration plus an optional page
 * indicator before submitting the children. The decorations list is only a scratch buffer that is
 * emptied after every bind.
 */
package br.com.miretec.elementaryui.framework.row.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ids4.ColorResourceIds
import app.resources.ids4.DimenResourceIds
import app.ui.dpToPx
import app.ui.indicator.IndicatorItemDecoration
import app.ui.spacing.SpacingItemDecoration
import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.row.models.CarouselData
import br.com.miretec.elementaryui.framework.row.models.RowData

class CarouselRowView(context: Context) : BaseRowView(context) {
  private val decorations = mutableListOf<ItemDecoration>()

  override fun bindRow(data: RowData?, displayType: String, children: List<Element>) {
    val carouselRowData = data as? CarouselData

    val elementsProportion = carouselRowData?.elementsProportion
    val maxItemsPerScreen = carouselRowData?.elementsWidth
    val showPageIndicator = carouselRowData?.showPageIndicator ?: false

    // Uses the whole screen width from system resources, not the measured width of this view, and
    // assumes 16 dp of padding on each side.
    val containerWidth = Resources.getSystem().displayMetrics.widthPixels
    val containerPadding = dpToPx(16) * 2

    // Proportion takes priority over elementsWidth, which is treated as a width in dp. Example: on
    // a 1080 px screen where dpToPx(16) gives 48, 984 px remain, and a proportion of 0.5 yields
    // 492 px.
    val elementWidth = when {
      elementsProportion != null -> ((containerWidth - containerPadding) * elementsProportion).toInt()
      maxItemsPerScreen != null -> dpToPx(maxItemsPerScreen.toInt())
      else -> containerWidth - containerPadding
    }

    val layoutManager =
      LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    setupCarousel(layoutManager, displayType, elementWidth)

    if (showPageIndicator) {
      // The indicator radius below is half of this same dimension.
      val size = context.resources.getDimension(DimenResourceIds.indicatorSize)

      val pageIndicatorItemDecoration = IndicatorItemDecoration(
        indicatorPadding = size,
        activeIndicatorColor = ContextCompat.getColor(context, ColorResourceIds.indicatorActive),
        inactiveIndicatorColor = ContextCompat.getColor(context, ColorResourceIds.indicatorInactive),
        indicatorRadius = context.resources.getDimension(DimenResourceIds.indicatorSize) / 2
      )

      decorations.add(pageIndicatorItemDecoration)
    }

    val spacing = 6
    decorations.add(
      SpacingItemDecoration(
        Rect(dpToPx(spacing), 0, dpToPx(spacing), 0),
        0,
        false
      )
    )

    // Replaces rather than appends, so binding the view again does not pile up decorations from
    // earlier binds.
    replaceItemDecorations(decorations)
    decorations.clear()

    carouselChildren.clear()
    carouselChildren.addAll(children)
    elementAdapter.submitList(carouselChildren)
  }

}
