/*
 * Pairs text content with a visibility flag read through isVisible().
 */
package app.dralatec

class VisibleText(
    private val isVisible: Boolean,
    val content: String,
) {
    fun isVisible(): Boolean {
        return isVisible
    }
}
