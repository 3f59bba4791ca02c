package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth-scrolls to the given position only when the adapter holds it; other positions are
 * ignored.
 */
fun RecyclerView.smoothScrollToPositionSafely(position: Int) {
    val itemCount = adapter?.itemCount ?: 0
    if (position in 0 until itemCount) smoothScrollToPosition(position)
}
