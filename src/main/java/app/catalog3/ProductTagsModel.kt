/*
 * Groups a list of tag strings under a single group name.
 */
package app.catalog3

data class ProductTagsModel(
    val group: String,
    val tags: List<String>,
)
