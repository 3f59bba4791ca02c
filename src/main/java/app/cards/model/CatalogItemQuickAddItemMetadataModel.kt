/*
 * Holds one catalog item's quick-add data: identity, prices, choices, tags and flags. Equality,
 * hashing and the printed form are written by hand and cover every constructor field, private ones
 * included. A field added to the constructor must also be added to equals, hashCode and toString,
 * or two objects that compare equal could hash differently. The only derived value is lowStock,
 * which is read from the features list.
 */
package app.cards.model

import app.payment2.ImageUrl
import java.math.BigDecimal

class CatalogItemQuickAddItemMetadataModel(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    val logoUrl: ImageUrl?,
    val choices: List<CatalogItemQuickAddChoicesModel>?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val unitOriginalPrice: BigDecimal?,
    private val availability: String?,
    val productTags: List<CatalogItemQuickAddProductTagsModel>?,
    private val productInfo: CatalogItemQuickAddProductInfoModel?,
    private val taxonomyName: String?,
    private val parentTaxonomyName: String?,
    private val taxonomyType: String?,
    private val order: Int?,
    val sellingOption: CatalogItemQuickAddSellingOptionModel,
    private val additionalInfo: String?,
    private val ean: String?,
    private val posCode: String?,
    val scalePrices: List<CatalogItemQuickAddScalePricesModel>?,
    private val discoveryTags: List<String>?,
    val tags: List<String>?,
    val enabled: Boolean?,
    val categoryName: String?,
    val itemCanBeQuickAdded: Boolean,
    private val features: List<FeatureFlag>?
) {

    /**
     * This has three states: null when features is null, true when the list contains
     * FEATURE_LOW_STOCK, and false otherwise, including for an empty list. It is recomputed on
     * every read.
     */
    val lowStock: Boolean?
        get() = features?.contains(FeatureFlag.FEATURE_LOW_STOCK)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this check only lets through instances of this
        // exact class.
        if (other !is CatalogItemQuickAddItemMetadataModel) return false

        // Prices use BigDecimal.equals, which is scale-sensitive: a unitPrice of 1.0 does not
        // equal 1.00. Lists compare element by element, so order matters. A null list never equals
        // an empty one.
        return id == other.id &&
                code == other.code &&
                description == other.description &&
                details == other.details &&
                logoUrl == other.logoUrl &&
                choices == other.choices &&
                needChoices == other.needChoices &&
                unitPrice == other.unitPrice &&
                unitMinPrice == other.unitMinPrice &&
                unitOriginalPrice == other.unitOriginalPrice &&
                availability == other.availability &&
                productTags == other.productTags &&
                productInfo == other.productInfo &&
                taxonomyName == other.taxonomyName &&
                parentTaxonomyName == other.parentTaxonomyName &&
                taxonomyType == other.taxonomyType &&
                order == other.order &&
                sellingOption == other.sellingOption &&
                additionalInfo == other.additionalInfo &&
                ean == other.ean &&
                posCode == other.posCode &&
                scalePrices == other.scalePrices &&
                discoveryTags == other.discoveryTags &&
                tags == other.tags &&
                enabled == other.enabled &&
                categoryName == other.categoryName &&
                itemCanBeQuickAdded == other.itemCanBeQuickAdded &&
                features == other.features
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, and null
        // fields add 0. Int overflow wraps silently. The fields are folded in the same order that
        // equals checks them.
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (choices?.hashCode() ?: 0)
        // booleans hash as 1 or 0
        result = 31 * result + (if (needChoices) 1 else 0)
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equality above.
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (unitMinPrice?.hashCode() ?: 0)
        result = 31 * result + (unitOriginalPrice?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (productTags?.hashCode() ?: 0)
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        result = 31 * result + (taxonomyName?.hashCode() ?: 0)
        result = 31 * result + (parentTaxonomyName?.hashCode() ?: 0)
        result = 31 * result + (taxonomyType?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + sellingOption.hashCode()
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (ean?.hashCode() ?: 0)
        result = 31 * result + (posCode?.hashCode() ?: 0)
        result = 31 * result + (scalePrices?.hashCode() ?: 0)
        result = 31 * result + (discoveryTags?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // Unlike needChoices and itemCanBeQuickAdded, which add 1 or 0, the nullable enabled uses
        // Boolean.hashCode. That gives 1231 or 1237 when set and 0 when null.
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (if (itemCanBeQuickAdded) 1 else 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed text includes the private fields, such as ean and posCode, in constructor
        // order.
        return "CatalogItemQuickAddItemMetadataModel(id=$id, code=$code, description=$description, details=$details, logoUrl=$logoUrl, choices=$choices, needChoices=$needChoices, unitPrice=$unitPrice, unitMinPrice=$unitMinPrice, unitOriginalPrice=$unitOriginalPrice, availability=$availability, productTags=$productTags, productInfo=$productInfo, taxonomyName=$taxonomyName, parentTaxonomyName=$parentTaxonomyName, taxonomyType=$taxonomyType, order=$order, sellingOption=$sellingOption, additionalInfo=$additionalInfo, ean=$ean, posCode=$posCode, scalePrices=$scalePrices, discoveryTags=$discoveryTags, tags=$tags, enabled=$enabled, categoryName=$categoryName, itemCanBeQuickAdded=$itemCanBeQuickAdded, features=$features)"
    }
}
