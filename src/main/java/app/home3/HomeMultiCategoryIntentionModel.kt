/*
 * Immutable value with a title, type and alias. isReplaceableAlias defaults to false.
 */
package app.home3

data class HomeMultiCategoryIntentionModel(
    val title: String,
    val type: String,
    val alias: String,
    val isReplaceableAlias: Boolean = false
)
