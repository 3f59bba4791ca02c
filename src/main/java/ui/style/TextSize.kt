/*
 * Maps each text size to its font size of 14, 16 or 20.
 */
package ui.style

enum class TextSize(val fontSize: Float) {
    SMALL(14f),

    MEDIUM(16f),

    LARGE(20f)
}
