/*
 * Describes one "click_add_item" tracking event as an immutable value whose optional fields all
 * default to null, exposed through the TrackingEvent members id, version and params. Callers pass
 * only the values they know, usually by name. params then turns every field, null or not, into a
 * keyed entry, with navigationContext reduced to its raw string. equals, hashCode and toString are
 * written by hand over the same 46 fields, so two events built from equal arguments compare equal
 * and hash alike. No state changes after construction, so the members can be read in any order.
 */
package app.analytics.events6

/**
 * Since every parameter has a default and many share a type, positional arguments are easy to
 * misplace, and adding a field means editing the constructor, params, equals, hashCode and
 * toString together to keep them in step.
 */
class ClickAddItem(
    private val didSucceed: String? = null,
    private val originArea: String? = null,
    private val originFeature: String? = null,
    private val categoryId: String? = null,
    private val dishId: String? = null,
    private val frnId: String? = null,
    private val garnishId: String? = null,
    private val garnishQtt: Number? = null,
    private val hasDescription: Boolean? = null,
    private val isPromotion: Boolean? = null,
    private val itemFromPrice: Number? = null,
    private val itemToPrice: Number? = null,
    private val itemName: String? = null,
    private val itemSectionName: String? = null,
    private val itemsQtt: Number? = null,
    private val observation: Boolean? = null,
    private val requiredGarnishQtt: Number? = null,
    private val restaurantName: String? = null,
    private val isTopPromotion: Boolean? = null,
    private val tag: String? = null,
    private val itemDescription: String? = null,
    private val listName: String? = null,
    private val listType: String? = null,
    private val frnUuid: String? = null,
    private val accessPoint: String? = null,
    private val unitOriginalPrice: Number? = null,
    private val unitPrice: Number? = null,
    private val unitMinPrice: Number? = null,
    private val hasImage: Boolean? = null,
    private val promotionalPrice: Number? = null,
    private val period: String? = null,
    private val measurementRef: String? = null,
    private val allowedMesurements: String? = null,
    private val isReorder: Boolean? = null,
    private val contextSetup: String? = null,
    private val garnishWithPhotoQtt: Number? = null,
    private val cuisine: String? = null,
    private val feature: String? = null,
    private val crossellingType: String? = null,
    private val lowStock: Boolean? = null,
    private val isQuickJourney: Boolean? = null,
    private val aisleName: String? = null,
    private val taxonomy: String? = null,
    private val isPromotionAisle: Boolean? = null,
    private val navigationContext: NavigationContext? = null,
    private val mainItemId: String? = null
) : TrackingEvent {

    // rawValue is the string sent in params, while toString prints the constant's name instead, so
    // the two outputs differ for this field.
    enum class NavigationContext(val rawValue: String) {
        IFOOD_EXPRESS("ifood_express")
    }

    // Returned unchanged by id, so every instance reports the same event name whatever its field
    // values.
    private val eventId = "click_add_item"
    // A fixed constant, not counted from the constructor: there are 46 fields, yet version reports
    // 27, and adding or removing a field leaves it unchanged.
    private val propertyCount = 27

    // Both getters recompute from private constants on each read, so subclasses or callers cannot
    // alter them per instance.
    override val version: Int get() = propertyCount
    override val id: String get() = eventId

    // Built anew on each read. mapOf keeps insertion order, so keys come out in constructor order.
    // Null fields stay as entries with null values, so a consumer sees all 46 keys, whether set or
    // not. Only navigationContext is transformed, to its rawValue string.
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "originArea" to originArea,
            "originFeature" to originFeature,
            "categoryId" to categoryId,
            "dishId" to dishId,
            "frnId" to frnId,
            "garnishId" to garnishId,
            "garnishQtt" to garnishQtt,
            "hasDescription" to hasDescription,
            "isPromotion" to isPromotion,
            "itemFromPrice" to itemFromPrice,
            "itemToPrice" to itemToPrice,
            "itemName" to itemName,
            "itemSectionName" to itemSectionName,
            "itemsQtt" to itemsQtt,
            "observation" to observation,
            "requiredGarnishQtt" to requiredGarnishQtt,
            "restaurantName" to restaurantName,
            "isTopPromotion" to isTopPromotion,
            "tag" to tag,
            "itemDescription" to itemDescription,
            "listName" to listName,
            "listType" to listType,
            "frnUuid" to frnUuid,
            "accessPoint" to accessPoint,
            "unitOriginalPrice" to unitOriginalPrice,
            "unitPrice" to unitPrice,
            "unitMinPrice" to unitMinPrice,
            "hasImage" to hasImage,
            "promotionalPrice" to promotionalPrice,
            "period" to period,
            "measurementRef" to measurementRef,
            "allowedMesurements" to allowedMesurements,
            "isReorder" to isReorder,
            "contextSetup" to contextSetup,
            "garnishWithPhotoQtt" to garnishWithPhotoQtt,
            "cuisine" to cuisine,
            "feature" to feature,
            "crossellingType" to crossellingType,
            "lowStock" to lowStock,
            "isQuickJourney" to isQuickJourney,
            "aisleName" to aisleName,
            "taxonomy" to taxonomy,
            "isPromotionAisle" to isPromotionAisle,
            "navigationContext" to navigationContext?.rawValue,
            "mainItemId" to mainItemId
        )

    // The identity check short-circuits the common self-comparison, and the type check makes any
    // non-ClickAddItem, including null, unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickAddItem) return false
        // Number fields compare with their boxed equals, so the type matters: garnishQtt = 2 (Int)
        // and garnishQtt = 2L (Long) make two events unequal, as do 2 and 2.0, even though params
        // would carry values that print alike.
        return didSucceed == other.didSucceed && originArea == other.originArea &&
                originFeature == other.originFeature && categoryId == other.categoryId &&
                dishId == other.dishId && frnId == other.frnId &&
                garnishId == other.garnishId && garnishQtt == other.garnishQtt &&
                hasDescription == other.hasDescription && isPromotion == other.isPromotion &&
                itemFromPrice == other.itemFromPrice && itemToPrice == other.itemToPrice &&
                itemName == other.itemName && itemSectionName == other.itemSectionName &&
                itemsQtt == other.itemsQtt && observation == other.observation &&
                requiredGarnishQtt == other.requiredGarnishQtt &&
                restaurantName == other.restaurantName &&
                isTopPromotion == other.isTopPromotion && tag == other.tag &&
                itemDescription == other.itemDescription && listName == other.listName &&
                listType == other.listType && frnUuid == other.frnUuid &&
                accessPoint == other.accessPoint &&
                unitOriginalPrice == other.unitOriginalPrice &&
                unitPrice == other.unitPrice && unitMinPrice == other.unitMinPrice &&
                hasImage == other.hasImage && promotionalPrice == other.promotionalPrice &&
                period == other.period && measurementRef == other.measurementRef &&
                allowedMesurements == other.allowedMesurements &&
                isReorder == other.isReorder && contextSetup == other.contextSetup &&
                garnishWithPhotoQtt == other.garnishWithPhotoQtt &&
                cuisine == other.cuisine && feature == other.feature &&
                crossellingType == other.crossellingType && lowStock == other.lowStock &&
                isQuickJourney == other.isQuickJourney && aisleName == other.aisleName &&
                taxonomy == other.taxonomy &&
                isPromotionAisle == other.isPromotionAisle &&
                navigationContext == other.navigationContext &&
                mainItemId == other.mainItemId
    }

    // Folds the fields in constructor order with the usual multiplier of 31, matching equals field
    // for field so that equal events always hash equally.
    override fun hashCode(): Int {
        // A null field contributes 0, so an event with no values set hashes to 0, and one with
        // only mainItemId = "a" hashes to 97, the hash of "a", since every earlier step multiplies
        // 0.
        var result = didSucceed?.hashCode() ?: 0
        // Int arithmetic wraps on overflow without error, so long chains of multiplications by 31
        // can yield negative results, which is expected here.
        result = 31 * result + (originArea?.hashCode() ?: 0)
        result = 31 * result + (originFeature?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (dishId?.hashCode() ?: 0)
        result = 31 * result + (frnId?.hashCode() ?: 0)
        result = 31 * result + (garnishId?.hashCode() ?: 0)
        result = 31 * result + (garnishQtt?.hashCode() ?: 0)
        result = 31 * result + (hasDescription?.hashCode() ?: 0)
        result = 31 * result + (isPromotion?.hashCode() ?: 0)
        result = 31 * result + (itemFromPrice?.hashCode() ?: 0)
        result = 31 * result + (itemToPrice?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (itemSectionName?.hashCode() ?: 0)
        result = 31 * result + (itemsQtt?.hashCode() ?: 0)
        result = 31 * result + (observation?.hashCode() ?: 0)
        result = 31 * result + (requiredGarnishQtt?.hashCode() ?: 0)
        result = 31 * result + (restaurantName?.hashCode() ?: 0)
        result = 31 * result + (isTopPromotion?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (itemDescription?.hashCode() ?: 0)
        result = 31 * result + (listName?.hashCode() ?: 0)
        result = 31 * result + (listType?.hashCode() ?: 0)
        result = 31 * result + (frnUuid?.hashCode() ?: 0)
        result = 31 * result + (accessPoint?.hashCode() ?: 0)
        result = 31 * result + (unitOriginalPrice?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (unitMinPrice?.hashCode() ?: 0)
        result = 31 * result + (hasImage?.hashCode() ?: 0)
        result = 31 * result + (promotionalPrice?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (measurementRef?.hashCode() ?: 0)
        result = 31 * result + (allowedMesurements?.hashCode() ?: 0)
        result = 31 * result + (isReorder?.hashCode() ?: 0)
        result = 31 * result + (contextSetup?.hashCode() ?: 0)
        result = 31 * result + (garnishWithPhotoQtt?.hashCode() ?: 0)
        result = 31 * result + (cuisine?.hashCode() ?: 0)
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (crossellingType?.hashCode() ?: 0)
        result = 31 * result + (lowStock?.hashCode() ?: 0)
        result = 31 * result + (isQuickJourney?.hashCode() ?: 0)
        result = 31 * result + (aisleName?.hashCode() ?: 0)
        result = 31 * result + (taxonomy?.hashCode() ?: 0)
        result = 31 * result + (isPromotionAisle?.hashCode() ?: 0)
        // An enum constant's hashCode is identity-based, so this term, and thus the whole hash,
        // may differ between runs of the program, though it stays stable within one run.
        result = 31 * result + (navigationContext?.hashCode() ?: 0)
        result = 31 * result + (mainItemId?.hashCode() ?: 0)
        return result
    }

    // Prints every field, including item names and descriptions. Nulls appear as the text "null"
    // and navigationContext appears as its constant name, not the rawValue used in params.
    override fun toString(): String {
        return "ClickAddItem(" +
                "didSucceed=$didSucceed, originArea=$originArea, originFeature=$originFeature, " +
                "categoryId=$categoryId, dishId=$dishId, frnId=$frnId, " +
                "garnishId=$garnishId, garnishQtt=$garnishQtt, hasDescription=$hasDescription, " +
                "isPromotion=$isPromotion, itemFromPrice=$itemFromPrice, itemToPrice=$itemToPrice, " +
                "itemName=$itemName, itemSectionName=$itemSectionName, itemsQtt=$itemsQtt, " +
                "observation=$observation, requiredGarnishQtt=$requiredGarnishQtt, " +
                "restaurantName=$restaurantName, isTopPromotion=$isTopPromotion, tag=$tag, " +
                "itemDescription=$itemDescription, listName=$listName, listType=$listType, " +
                "frnUuid=$frnUuid, accessPoint=$accessPoint, unitOriginalPrice=$unitOriginalPrice, " +
                "unitPrice=$unitPrice, unitMinPrice=$unitMinPrice, hasImage=$hasImage, " +
                "promotionalPrice=$promotionalPrice, period=$period, measurementRef=$measurementRef, " +
                "allowedMesurements=$allowedMesurements, isReorder=$isReorder, contextSetup=$contextSetup, " +
                "garnishWithPhotoQtt=$garnishWithPhotoQtt, cuisine=$cuisine, feature=$feature, " +
                "crossellingType=$crossellingType, lowStock=$lowStock, isQuickJourney=$isQuickJourney, " +
                "aisleName=$aisleName, taxonomy=$taxonomy, isPromotionAisle=$isPromotionAisle, " +
                "navigationContext=$navigationContext, mainItemId=$mainItemId)"
    }
}
