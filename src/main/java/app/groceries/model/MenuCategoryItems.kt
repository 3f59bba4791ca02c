/*
 * Pairs an optional category with optional metadata. Both may be null; two instances with both
 * fields null are equal and hash to 0.
 */
package app.groceries.model

class MenuCategoryItems(
    val categoryMenu: MenuCategory?,
    val metadata: MetadataModel?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuCategoryItems) return false

        if (categoryMenu != other.categoryMenu) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // With a null category and null metadata the hash is 31*0 + 0 = 0.
        var result = categoryMenu?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuCategoryItemsModel(categoryMenu=$categoryMenu, metadata=$metadata)"
    }
}
