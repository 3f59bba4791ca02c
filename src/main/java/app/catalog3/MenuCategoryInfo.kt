/*
 * Holds a menu category's id and name, either of which may be null.
 */
package app.catalog3

data class MenuCategoryInfo(
    val id: String?,
    val name: String?,
)
