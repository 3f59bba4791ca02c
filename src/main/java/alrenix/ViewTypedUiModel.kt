/*
 * Contract for UI models exposing an integer view type, as EmptyItemItemUiModel does.
 */
package alrenix

interface ViewTypedUiModel {
    val itemViewType: Int
}
