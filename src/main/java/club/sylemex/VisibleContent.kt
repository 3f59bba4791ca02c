/*
 * Pairs a visibility flag with text, defaulting to hidden and empty; equality is by identity.
 */
package club.sylemex

class VisibleContent(
        val isVisible: Boolean = false,
        val content: String = ""
) {
}
