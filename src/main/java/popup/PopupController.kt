package popup

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's content for the soft keyboard: after each layout it compares the visible
 * frame with the content height and reports to the listener whenever the keyboard shows or hides.
 * close stops watching.
 */
class PopupController(
    activity: Activity,
    private val onSoftInputVisibilityChanged: (Boolean) -> Unit
) {

    private val contentView: View = activity.findViewById(android.R.id.content)
    private var isSoftInputVisible = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val totalHeight = contentView.rootView.height
        val hiddenHeight = totalHeight - visibleFrame.bottom
        val visible = totalHeight > 0 && hiddenHeight > totalHeight * SOFT_INPUT_MIN_RATIO
        if (visible != isSoftInputVisible) {
            isSoftInputVisible = visible
            onSoftInputVisibilityChanged(visible)
        }
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun close() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private companion object {
        /** Share of the screen that hidden content must exceed to count as a shown keyboard. */
        const val SOFT_INPUT_MIN_RATIO = 0.15f
    }
}
