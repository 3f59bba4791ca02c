/*
 * Holds the data for one catalog item offered for quick add: identity, display text, images,
 * pricing, currency, metadata and an optional context message. Equality, hashing and the text form
 * are written by hand over all thirteen constructor properties in declaration order. Two instances
 * with the same values therefore compare equal and share a hash code. Nested types such as
 * pricing, itemMetadata and action bring their own equality into these checks.
 */
package app.cards.model

import app.action.CardAction
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.pricing.PricingModel

class CatalogItemQuickAddContentModel(
    val id: String,
    val name: String,
    val action: CardAction,
    val itemImageUrl: ImageUrl?,
    val description: String?,
    val merchantUUID: String?,
    val pricing: PricingModel,
    val colorTheme: String?,
    val tagImageUrl: ImageUrl?,
    val available: Boolean?,
    val currency: String,
    val itemMetadata: CatalogItemQuickAddItemMetadataModel,
    val contextMessageItemModel: ContextMessageItemModel?
) {

    /**
     * Checks each property in turn and returns false at the first mismatch. Equality here is only
     * as deep as the equals of nested types such as pricing and itemMetadata.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddContentModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (itemImageUrl != other.itemImageUrl) return false
        if (description != other.description) return false
        if (merchantUUID != other.merchantUUID) return false
        if (pricing != other.pricing) return false
        if (colorTheme != other.colorTheme) return false
        if (tagImageUrl != other.tagImageUrl) return false
        if (available != other.available) return false
        if (currency != other.currency) return false
        if (itemMetadata != other.itemMetadata) return false
        if (contextMessageItemModel != other.contextMessageItemModel) return false
        return true
    }

    /**
     * Folds each property into a running value, multiplying by 31 before each addition, in the
     * same order as equals. A null nullable property adds 0, so equal instances always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (itemImageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (merchantUUID?.hashCode() ?: 0)
        result = 31 * result + pricing.hashCode()
        result = 31 * result + (colorTheme?.hashCode() ?: 0)
        result = 31 * result + (tagImageUrl?.hashCode() ?: 0)
        // The nullable Boolean has three states: null adds 0, while true and false add their own
        // Boolean hash codes.
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + itemMetadata.hashCode()
        result = 31 * result + (contextMessageItemModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Names every property; nested values print through their own toString.
     */
    override fun toString(): String {
        return "CatalogItemQuickAddContentModel(id=$id, name=$name, action=$action, itemImageUrl=$itemImageUrl, description=$description, merchantUUID=$merchantUUID, pricing=$pricing, colorTheme=$colorTheme, tagImageUrl=$tagImageUrl, available=$available, currency=$currency, itemMetadata=$itemMetadata, contextMessageItemModel=$contextMessageItemModel)"
    }

}
