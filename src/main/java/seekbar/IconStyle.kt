/*
 * Icon styles, each drawn with a separate icon font family.
 */
package seekbar

enum class IconStyle {
    LINE,
    FILLED
}
