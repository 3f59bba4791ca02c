package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Decorator responsible for the spacing of a particular item compared to its neighbours.
 * Can be used to space a grid or a list like layout for example.
 *
 * @param itemSpacingRect defines blank spacing for a particular view
 * @param displayMode defines how the values should be placed
 */
class SpacingItemDecoration(
  private val itemSpacingRect: Rect,
  private var displayMode: Int,
  private val shouldSpacingFirstItem: Boolean,
) : RecyclerView.ItemDecoration() {
  companion object {
    private const val SPACING_MODE_HORIZONTAL = 0
    private const val SPACING_MODE_VERTICAL = 1
    private const val INVALID = -1
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val itemPosition = parent.getChildAdapterPosition(view)
    val itemCount = state.itemCount

    // A null layout manager is passed through, and the spacing then counts as vertical.
    applySpacing(outRect,
        parent.layoutManager,
        itemPosition,
        itemCount)
  }

  private fun applySpacing(
    rect: Rect,
    layoutManager: RecyclerView.LayoutManager?,
    itemPosition: Int,
    itemCount: Int,
  ) {
    // INVALID is resolved once from the layout manager and then stays fixed in displayMode.
    if (displayMode == INVALID) {
      displayMode = isVertical(layoutManager)
    }

    // Any mode other than 0 or 1 leaves the rect untouched.
    when (displayMode) {
      SPACING_MODE_HORIZONTAL -> {
        // The first item gets a leading gap only when shouldSpacingFirstItem is set.
        rect.left =
          if (itemPosition == 0 && !shouldSpacingFirstItem) 0 else itemSpacingRect.left
        // The last item never gets a trailing gap, so the list ends flush.
        rect.right =
          if (itemPosition == itemCount - 1) 0 else itemSpacingRect.right
        rect.top = itemSpacingRect.top
        rect.bottom = itemSpacingRect.bottom
      }
      SPACING_MODE_VERTICAL -> {
        rect.left = itemSpacingRect.left
        rect.right = itemSpacingRect.right
        // Same rule as the horizontal case: the top gap for the first item is optional.
        rect.top = if (itemPosition != 0 || shouldSpacingFirstItem) itemSpacingRect.top else 0
        rect.bottom = if (itemPosition == itemCount - 1) 0 else itemSpacingRect.bottom
      }
    }
  }

  /**
   * This returns a mode constant, not a boolean. Only a horizontally scrolling manager gives the
   * horizontal mode.
   */
  private fun isVertical(layoutManager: RecyclerView.LayoutManager?): Int =
    if (layoutManager != null && layoutManager.canScrollHorizontally()) {
      SPACING_MODE_HORIZONTAL
    } else {
      SPACING_MODE_VERTICAL
    }
}
