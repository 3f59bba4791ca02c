/*
 * One grid entry whose fields, including the availability and selection flags, may all be null.
 */
package app.catalog3

data class VariantGridSectionItemModel(
    val itemId: String?,
    val itemName: String?,
    val itemImage: String?,
    val isAvailable: Boolean?,
    val isSelected: Boolean?,
)
