/*
 * Two icon placements: GRAPHIC or TOP.
 */
package app.common.enums

internal enum class IconPosition {
    GRAPHIC,
    TOP
}
