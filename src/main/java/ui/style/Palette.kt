/*
 * Enumerates the three colours available for styling: black, white and red.
 */
package ui.style

enum class Palette {
    BLACK,
    WHITE,
    RED
}
