/*
 * Vertical placement choices: top or bottom.
 */
package app.common.enums

internal enum class VerticalPosition {

    TOP,

    BOTTOM
}
