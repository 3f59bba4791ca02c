/*
 * Holds one garnish entry for a quick-add catalog item: identifiers, description text, an optional
 * logo URL and a BigDecimal unit price. Equality, hashing and the text form cover all six
 * properties.
 */
package app.cards.model

import java.math.BigDecimal

class CatalogItemQuickAddGarnishItemsModel(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    logoUrl: String?,
    val unitPrice: BigDecimal
) {

    /**
     * The constructor value is stored in a var whose setter is private, so only this class can
     * reassign it. It still takes part in equals and hashCode.
     */
    var logoUrl: String? = logoUrl
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddGarnishItemsModel) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (description != other.description) return false
        if (details != other.details) return false
        if (logoUrl != other.logoUrl) return false
        // BigDecimal equality also compares scale, so unit prices of 1.0 and 1.00 make two entries
        // unequal.
        if (unitPrice != other.unitPrice) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + unitPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemQuickAddGarnishItemsModel(id=$id, code=$code, description=$description, details=$details, logoUrl=$logoUrl, unitPrice=$unitPrice)"
    }
}
