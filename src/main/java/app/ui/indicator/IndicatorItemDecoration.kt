/*
 * Draws a row of dots, one per adapter item, centred horizontally near the bottom of a
 * RecyclerView, with the current item's dot in the active colour. onDrawOver works out the row's
 * start and height, draws every dot as inactive, then draws the active dot on top at the position
 * given by the layout manager or, failing that, by CenterItemFinder. A single Paint is shared by
 * all draws, so style and colour are set again before each circle.
 */
package app.ui.indicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.State
import app.ui.indicator.IndicatorPaintMode.OnViewBounds
import app.ui.indicator.IndicatorPaintMode.OutsideViewBounds

/**
 * Draws a horizontal dots indicator below the content of the recyclerview.
 * This decoration has by default a bottom offset of [indicatorRadius] unless [paintMode]
 * is [IndicatorPaintMode.OutsideViewBounds]
 *
 * @param indicatorPadding the space between the indicators
 * @param activeIndicatorColor the color for the active indicator
 * @param inactiveIndicatorColor the color for the inactive indicators
 * @param indicatorRadius the radius for the indicator's shape
 */
class IndicatorItemDecoration(
    private val indicatorPadding: Float,
    @ColorInt private val activeIndicatorColor: Int,
    @ColorInt private val inactiveIndicatorColor: Int,
    private val indicatorRadius: Float,
    private val paintMode: IndicatorPaintMode = IndicatorPaintMode.OnViewBounds(yOffset = 0f),
    @ColorInt private val activeIndicatorBorderColor: Int? = null,
    @ColorInt private val inactiveIndicatorBorderColor: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every circle; each draw sets style and colour first because the previous draw
     * leaves them changed.
     */
    private val paint = Paint()
    /**
     * Diameter of one dot; the distance between neighbouring dot centres is this plus
     * indicatorPadding.
     */
    private val indicatorStep = (indicatorRadius * 2)

    /**
     * Draw the active indicator on [position]
     */
    private fun drawActiveIndicator(
        canvas: Canvas,
        mostLeft: Float,
        yPos: Float,
        position: Int,
    ) {
        // Example: radius 5 and padding 4 give a step of 14, so position 2 is centred 28 px right
        // of the first dot.
        val xPos = mostLeft + ((indicatorStep + indicatorPadding) * position)
        paint.style = Style.FILL
        paint.color = activeIndicatorColor
        canvas.drawCircle(xPos, yPos, indicatorRadius, paint)
        // The stroke pass redraws the same circle after the fill, so the border is painted on top
        // of it.
        if (activeIndicatorBorderColor != null) {
            paint.style = Style.STROKE
            paint.color = activeIndicatorBorderColor
            canvas.drawCircle(xPos, yPos, indicatorRadius, paint)
        }
    }

    /**
     * Draw all the inactive indicators
     */
    private fun drawInactiveIndicators(
        canvas: Canvas,
        mostLeft: Float,
        yPos: Float,
        count: Int,
    ) {
        val step = indicatorStep + indicatorPadding
        // In OutsideViewBounds mode the clip is changed before drawing: below API 26 the clip rect
        // is grown vertically by yOffset and intersected, otherwise the rect shrunk by yOffset is
        // clipped out; the clip stays changed for the active dot drawn afterwards.
        if (paintMode is OutsideViewBounds) {
            val rect = canvas.clipBounds
            val yOffset = paintMode.yOffset.toInt()
            if (Build.VERSION.SDK_INT < 26) {
                rect.inset(0, -yOffset)
                canvas.clipRect(rect)
            } else {
                rect.inset(0, yOffset)
                canvas.clipOutRect(rect)
            }
        }
        (0 until count).fold(mostLeft) { xPos, _ ->
            paint.style = Style.FILL
            paint.color = inactiveIndicatorColor
            canvas.drawCircle(xPos, yPos, indicatorRadius, paint)
            if (inactiveIndicatorBorderColor != null) {
                paint.style = Style.STROKE
                paint.color = inactiveIndicatorBorderColor
                canvas.drawCircle(xPos, yPos, indicatorRadius, paint)
            }
            // Returns the next dot's centre as the fold accumulator; a count of zero draws
            // nothing.
            xPos + step
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only OnViewBounds mode reserves one radius of bottom space under each item, giving the
        // dots room below the content.
        if (paintMode is OnViewBounds) outRect.bottom = indicatorRadius.toInt()
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: State,
    ) {
        super.onDrawOver(canvas, parent, state)
        // A missing adapter counts as zero items. Example: 3 items, radius 5 and padding 4 give a
        // row width of 3*10 + 2*4 = 38, so in a 100 px wide view the first centre is at (100 - 38)
        // / 2 + 5 = 36.
        val itemCount = parent.adapter?.itemCount ?: 0
        // Center the indicators
        val indicatorsWidth =
            indicatorStep * itemCount + ((itemCount - 1).coerceAtLeast(0) * indicatorPadding)
        // startX is the center of the first dot, one radius right of the row's left edge.
        val startX = (parent.width - indicatorsWidth) / 2f + indicatorRadius
        val yOffset = when (paintMode) {
            is OutsideViewBounds -> paintMode.yOffset
            is OnViewBounds -> paintMode.yOffset
        }
        // Dot centres sit one radius above the view's bottom edge, moved down by a positive
        // yOffset or up by a negative one.
        val indicatorY = parent.height - indicatorRadius + yOffset

        // Draw the indicators
        drawInactiveIndicators(canvas, startX, indicatorY, itemCount)
        // The active position is the first fully visible item, or the centred one from
        // CenterItemFinder when none is fully visible; without a layout manager no active dot is
        // drawn.
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = linearLayoutManager
            ?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != NO_POSITION }
            ?: linearLayoutManager?.let { CenterItemFinder.findCenteredPosition(linearLayoutManager, parent.width) }
        if (activePosition != null) drawActiveIndicator(canvas, startX, indicatorY, activePosition)
    }
}
