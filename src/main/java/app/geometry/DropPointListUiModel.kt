/*
 * Pairs a drop point name with its checked state.
 */
package app.geometry

data class DropPointListUiModel(val name: String, val checked: Boolean)
