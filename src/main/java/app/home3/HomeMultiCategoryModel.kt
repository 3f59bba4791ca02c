/*
 * Immutable value with a title and type. alias and accessPoint default to empty strings.
 */
package app.home3

data class HomeMultiCategoryModel(
    val title: String,
    val alias: String = "",
    val type: String,
    val accessPoint: String = ""
)
