/*
 * Holds one quick-add choice group: a code, an optional name, min and max bounds, and its garnish
 * items, with value equality written out by hand over all five properties.
 */
package app.cards.model

class CatalogItemQuickAddChoicesModel(
    val code: String,
    val name: String?,
    val min: Int,
    val max: Int,
    val garnishItems: List<CatalogItemQuickAddGarnishItemsModel>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddChoicesModel) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (min != other.min) return false
        if (max != other.max) return false
        // List equality compares the elements in order.
        if (garnishItems != other.garnishItems) return false

        return true
    }

    /**
     * Folds each property in with the usual 31 multiplier; a null name contributes 0, so equal
     * objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + garnishItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemQuickAddChoicesModel(" +
            "code=$code, " +
            "name=$name, " +
            "min=$min, " +
            "max=$max, " +
            "garnishItems=$garnishItems" +
            ")"
    }
}
