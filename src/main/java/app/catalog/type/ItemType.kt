/*
 * Maps type strings to ItemType; fromType returns MENU for any string other than the CATALOG_ITEM
 * type.
 */
package app.catalog.type

enum class ItemType(
    val type: String
) {
    CATALOG_ITEM("CATALOG-ITEM"),
    MENU("MENU");

    companion object {
        fun fromType(type: String): ItemType = when (type) {
            CATALOG_ITEM.type -> CATALOG_ITEM
            else -> MENU
        }
    }
}
