/*
 * Acts as a (Boolean) -> Unit keyboard callback: on true it posts fullScroll(FOCUS_DOWN) to the
 * ScrollView so the jump runs after pending layout; false is ignored.
 */
package br.com.miretec.enterprise.quavonor.presentation.activation

import android.view.View
import android.widget.ScrollView

internal class ScrollToBottom(private val scrollContainer: ScrollView) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) = onVisibilityChanged(isVisible)

    fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            scrollContainer.post { scrollToEnd(scrollContainer) }
        }
    }

    private fun scrollToEnd(scrollContainer: ScrollView) {
        scrollContainer.fullScroll(View.FOCUS_DOWN)
    }
}
