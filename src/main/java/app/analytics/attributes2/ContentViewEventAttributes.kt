/*
 * Carries the attributes of a content-view analytics event as an immutable value whose kind is set
 * by the required contentViewType, with every other field nullable. merchantTags sits before
 * contentViewType and has a default, so a caller that skips it must use named arguments. The last
 * four parameters also default to null. equals, hashCode and toString cover the same eight fields
 * in declaration order.
 */
package app.analytics.attributes2

import java.math.BigDecimal

class ContentViewEventAttributes(
    val contentId: String?,
    val contentPrice: BigDecimal?,
    val merchantTags: List<String>? = null,
    val contentViewType: ContentViewType,
    val homeType: String? = null,
    val listType: String? = null,
    val merchantType: String? = null,
    val merchantMainDishTypeCode: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentViewEventAttributes) return false
        if (contentId != other.contentId) return false
        // contentPrice is a BigDecimal, so 9.9 and 9.90 compare unequal here.
        if (contentPrice != other.contentPrice) return false
        // A null tag list and an empty one are not equal, and they hash differently: 0 versus the
        // empty list's hash of 1.
        if (merchantTags != other.merchantTags) return false
        if (contentViewType != other.contentViewType) return false
        if (homeType != other.homeType) return false
        if (listType != other.listType) return false
        if (merchantType != other.merchantType) return false
        if (merchantMainDishTypeCode != other.merchantMainDishTypeCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentId?.hashCode() ?: 0
        result = 31 * result + (contentPrice?.hashCode() ?: 0)
        result = 31 * result + (merchantTags?.hashCode() ?: 0)
        // contentViewType is the only non-null field, so it is hashed without a null check; enum
        // hash codes are identity-based and can differ between process runs, so this hash should
        // not be stored.
        result = 31 * result + contentViewType.hashCode()
        result = 31 * result + (homeType?.hashCode() ?: 0)
        result = 31 * result + (listType?.hashCode() ?: 0)
        result = 31 * result + (merchantType?.hashCode() ?: 0)
        result = 31 * result + (merchantMainDishTypeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContentViewEventAttributes(contentId=$contentId, contentPrice=$contentPrice, " +
            "merchantTags=$merchantTags, contentViewType=$contentViewType, " +
            "homeType=$homeType, listType=$listType, merchantType=$merchantType, " +
            "merchantMainDishTypeCode=$merchantMainDishTypeCode)"
}
