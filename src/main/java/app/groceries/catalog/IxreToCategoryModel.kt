/*
 * Pairs a category name with the identifier of its section.
 */
package app.groceries.catalog

data class IxreToCategoryModel(
    val name: String,
    val sectionId: String
)
