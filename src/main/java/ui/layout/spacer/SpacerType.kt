/*
 * Axis along which Spacer applies its size: width for HORIZONTAL, height for VERTICAL.
 */
package ui.layout.spacer

enum class SpacerType {
    HORIZONTAL,
    VERTICAL
}
