/*
 * Holds the X and Y offsets and the gravity used to place a popup.
 */
package app.popup

internal data class PositionParams(val offsetX: Int, val offsetY: Int, val gravity: Int)
