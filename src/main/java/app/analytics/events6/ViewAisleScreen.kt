/*
 * Analytics event view_aisle_screen at version 6, built from eight optional fields that all
 * default to null, so a caller can pass any subset by name. params reports each field under its
 * own name, with navigationContext reduced to its raw string, while equals, hashCode and toString
 * use all eight fields in the same order.
 */
package app.analytics.events6

class ViewAisleScreen(
    private val frnUuid: String? = null,
    private val aisleName: String? = null,
    private val listSize: Number? = null,
    private val merchantName: String? = null,
    private val originArea: String? = null,
    private val taxonomy: String? = null,
    private val isPromotionAisle: Boolean? = null,
    private val navigationContext: NavigationContext? = null
) : AnalyticsEvent {

    override val version: Int = 6

    override val id: String = "view_aisle_screen"

    /**
     * The map is rebuilt on each read, and every key is present, holding null when its field is
     * unset.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "aisleName" to aisleName,
            "listSize" to listSize,
            "merchantName" to merchantName,
            "originArea" to originArea,
            "taxonomy" to taxonomy,
            "isPromotionAisle" to isPromotionAisle,
            "navigationContext" to navigationContext?.rawValue
        )

    /**
     * Holds the string sent for navigationContext: IFOOD_EXPRESS sends "ifood_express", though
     * toString prints the constant name.
     */
    enum class NavigationContext(
        val rawValue: String
    ) {
        IFOOD_EXPRESS("ifood_express")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ViewAisleScreen)
            return false

        // All eight checks run without stopping early, and one mismatch leaves isEqual false; two
        // nulls count as equal.
        var isEqual = true

        if (this.frnUuid != other.frnUuid) isEqual = false
        if (this.aisleName != other.aisleName) isEqual = false
        // listSize is a Number, so Int 3 and Long 3 are not equal here.
        if (this.listSize != other.listSize) isEqual = false
        if (this.merchantName != other.merchantName) isEqual = false
        if (this.originArea != other.originArea) isEqual = false
        if (this.taxonomy != other.taxonomy) isEqual = false
        if (this.isPromotionAisle != other.isPromotionAisle) isEqual = false
        if (this.navigationContext != other.navigationContext) isEqual = false

        return isEqual
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null; with only
        // navigationContext set, the result is that enum's hash alone.
        var result = frnUuid?.hashCode() ?: 0
        result = 31 * result + (aisleName?.hashCode() ?: 0)
        result = 31 * result + (listSize?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (originArea?.hashCode() ?: 0)
        result = 31 * result + (taxonomy?.hashCode() ?: 0)
        result = 31 * result + (isPromotionAisle?.hashCode() ?: 0)
        result = 31 * result + (navigationContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewAisleScreen(frnUuid=${frnUuid}, aisleName=${aisleName}, listSize=${listSize}, merchantName=${merchantName}, originArea=${originArea}, taxonomy=${taxonomy}, isPromotionAisle=${isPromotionAisle}, navigationContext=${navigationContext})"
    }
}
