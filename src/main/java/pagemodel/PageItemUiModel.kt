/*
 * Common type for page rows; itemViewType tells the row kinds apart.
 */
package pagemodel

interface PageItemUiModel {
    val itemViewType: Int
}
