/*
 * Screen orientation constraint: portrait, landscape, or any.
 */
package app.common.enums

internal enum class ScreenOrientation {
    PORTRAIT, LANDSCAPE, ANY
}
