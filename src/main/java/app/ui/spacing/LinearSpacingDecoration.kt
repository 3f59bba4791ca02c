/*
 * Spaces RecyclerView items along one chosen axis. The outer side of the first and last items gets
 * beforeMargin, and each inner side gets half of betweenItemsMargin, so two neighbours together
 * make the full gap.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * SpacingDecoration that works with orientations
 */
class LinearSpacingDecoration(
  private val orientation: Orientation,
  private val beforeMargin: Int,
  private val betweenItemsMargin: Int,
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val position = parent.getChildAdapterPosition(view)
    val totalItems = state.itemCount

    val isFirst = position == 0
    // A lone item is both first and last, so both of its sides get beforeMargin.
    val isLast = position == totalItems - 1

    // Integer division: a margin of 9 gives 4 per side, so the gap is 8.
    val smallMargin = betweenItemsMargin / 2

    val start = if (isFirst) beforeMargin else smallMargin
    val end = if (isLast) beforeMargin else smallMargin

    when (orientation) {
      Orientation.HORIZONTAL -> {
        outRect.left = start
        outRect.right = end
      }
      Orientation.VERTICAL -> {
        outRect.top = start
        outRect.bottom = end
      }
      else -> {
      }
    }
  }

  enum class Orientation {
    VERTICAL, HORIZONTAL
  }
}
