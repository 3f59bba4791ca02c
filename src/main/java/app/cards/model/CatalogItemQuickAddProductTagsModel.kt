/*
 * Groups a list of tag strings under a single group name.
 */
package app.cards.model

data class CatalogItemQuickAddProductTagsModel(
    val group: String,
    val tags: List<String>
)
