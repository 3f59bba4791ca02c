/*
 * Two display modes, each carrying its own name as a string value.
 */
package dish.ui

enum class DisplayType(val value: String) {
    CELL("CELL"),
    ICON("ICON")
}
