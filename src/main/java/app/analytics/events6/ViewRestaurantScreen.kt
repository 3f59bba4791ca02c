/*
 * Analytics event view_restaurant_screen at version 22, built from twenty-nine optional fields
 * that all default to null, so a caller can pass any subset by name and the rest stay null. params
 * turns the fields into a map keyed by the property names, reducing navigationContext to its raw
 * string. equals, hashCode and toString each walk the same twenty-nine fields in constructor
 * order. Keeping the four members consistent means a new field goes into each of them.
 */
package app.analytics.events6

class ViewRestaurantScreen(
    private val originFeature: String? = null,
    private val deliveryTime: Number? = null,
    private val hasTopPromotion: Boolean? = null,
    private val frnUuid: String? = null,
    private val averageTicket: Number? = null,
    private val isNew: Boolean? = null,
    private val accessPoint: String? = null,
    private val isSuperRestaurant: Boolean? = null,
    private val deliveryFee: Number? = null,
    private val restaurantName: String? = null,
    private val hasPromotion: Boolean? = null,
    private val isRestaurantOpen: Boolean? = null,
    private val originArea: String? = null,
    private val hasHeaderImage: Boolean? = null,
    private val period: String? = null,
    private val voucherValue: String? = null,
    private val averageEvaluation: Number? = null,
    private val cuisine: String? = null,
    private val minOrderFee: Number? = null,
    private val scheduleDeliveryAvailable: Boolean? = null,
    private val hasReorder: Boolean? = null,
    private val menuItemQtt: Number? = null,
    private val isFavorite: Boolean? = null,
    private val contextSetup: String? = null,
    private val isFallback: Boolean? = null,
    private val isQuickJourney: Boolean? = null,
    private val merchantType: String? = null,
    private val navigationContext: NavigationContext? = null,
    private val pageId: String? = null
) : AnalyticsEvent {

    /**
     * The version is the same for every instance, whichever fields are set.
     */
    override val version: Int = 22

    override val id: String = "view_restaurant_screen"

    /**
     * Builds a fresh map on every read with all twenty-nine keys present, so an unset field shows
     * up as a key mapped to null rather than being absent. Number fields keep whatever boxed type
     * the caller passed, such as Int or Double.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "originFeature" to originFeature,
            "deliveryTime" to deliveryTime,
            "hasTopPromotion" to hasTopPromotion,
            "frnUuid" to frnUuid,
            "averageTicket" to averageTicket,
            "isNew" to isNew,
            "accessPoint" to accessPoint,
            "isSuperRestaurant" to isSuperRestaurant,
            "deliveryFee" to deliveryFee,
            "restaurantName" to restaurantName,
            "hasPromotion" to hasPromotion,
            "isRestaurantOpen" to isRestaurantOpen,
            "originArea" to originArea,
            "hasHeaderImage" to hasHeaderImage,
            "period" to period,
            "voucherValue" to voucherValue,
            "averageEvaluation" to averageEvaluation,
            "cuisine" to cuisine,
            "minOrderFee" to minOrderFee,
            "scheduleDeliveryAvailable" to scheduleDeliveryAvailable,
            "hasReorder" to hasReorder,
            "menuItemQtt" to menuItemQtt,
            "isFavorite" to isFavorite,
            "contextSetup" to contextSetup,
            "isFallback" to isFallback,
            "isQuickJourney" to isQuickJourney,
            "merchantType" to merchantType,
            "navigationContext" to navigationContext?.rawValue,
            "pageId" to pageId
        )

    /**
     * Supplies the string sent in params: DEFAULT sends "default" and IFOOD_EXPRESS sends
     * "ifood_express". toString prints the constant name instead, such as IFOOD_EXPRESS.
     */
    enum class NavigationContext(
        val rawValue: String
    ) {
        DEFAULT("default"),

        IFOOD_EXPRESS("ifood_express")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ViewRestaurantScreen)
            return false

        // Each field is compared with !=, which calls equals and treats two nulls as equal. Every
        // comparison runs even after a mismatch, and any single mismatch makes the result false.
        var isEqual = true

        if (this.originFeature != other.originFeature) isEqual = false
        // Number fields compare by boxed type as well as value, so a deliveryTime of Int 30 does
        // not equal one of Long 30 or Double 30.0; the same holds for averageTicket, deliveryFee,
        // averageEvaluation, minOrderFee and menuItemQtt.
        if (this.deliveryTime != other.deliveryTime) isEqual = false
        if (this.hasTopPromotion != other.hasTopPromotion) isEqual = false
        if (this.frnUuid != other.frnUuid) isEqual = false
        if (this.averageTicket != other.averageTicket) isEqual = false
        if (this.isNew != other.isNew) isEqual = false
        if (this.accessPoint != other.accessPoint) isEqual = false
        if (this.isSuperRestaurant != other.isSuperRestaurant) isEqual = false
        if (this.deliveryFee != other.deliveryFee) isEqual = false
        if (this.restaurantName != other.restaurantName) isEqual = false
        if (this.hasPromotion != other.hasPromotion) isEqual = false
        if (this.isRestaurantOpen != other.isRestaurantOpen) isEqual = false
        if (this.originArea != other.originArea) isEqual = false
        if (this.hasHeaderImage != other.hasHeaderImage) isEqual = false
        if (this.period != other.period) isEqual = false
        if (this.voucherValue != other.voucherValue) isEqual = false
        if (this.averageEvaluation != other.averageEvaluation) isEqual = false
        if (this.cuisine != other.cuisine) isEqual = false
        if (this.minOrderFee != other.minOrderFee) isEqual = false
        if (this.scheduleDeliveryAvailable != other.scheduleDeliveryAvailable) isEqual = false
        if (this.hasReorder != other.hasReorder) isEqual = false
        if (this.menuItemQtt != other.menuItemQtt) isEqual = false
        if (this.isFavorite != other.isFavorite) isEqual = false
        if (this.contextSetup != other.contextSetup) isEqual = false
        if (this.isFallback != other.isFallback) isEqual = false
        if (this.isQuickJourney != other.isQuickJourney) isEqual = false
        if (this.merchantType != other.merchantType) isEqual = false
        // The enum constants are compared directly, so DEFAULT and a null context differ even
        // though DEFAULT has its own raw string.
        if (this.navigationContext != other.navigationContext) isEqual = false
        if (this.pageId != other.pageId) isEqual = false

        return isEqual
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash, or 0 if it is null. For each later field, the
        // running value is multiplied by 31 and that field's hash is added, with 0 for null, and
        // Int overflow wraps silently. For example, if only pageId is set, every earlier step
        // stays 0 and the result is just pageId's hash.
        var result = originFeature?.hashCode() ?: 0
        // Because every field hashed here is also compared in equals, equal instances get equal
        // hashes. Number hashes follow the boxed type, so Int 5 contributes 5.
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (hasTopPromotion?.hashCode() ?: 0)
        result = 31 * result + (frnUuid?.hashCode() ?: 0)
        result = 31 * result + (averageTicket?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (accessPoint?.hashCode() ?: 0)
        result = 31 * result + (isSuperRestaurant?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (restaurantName?.hashCode() ?: 0)
        result = 31 * result + (hasPromotion?.hashCode() ?: 0)
        result = 31 * result + (isRestaurantOpen?.hashCode() ?: 0)
        result = 31 * result + (originArea?.hashCode() ?: 0)
        result = 31 * result + (hasHeaderImage?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (voucherValue?.hashCode() ?: 0)
        result = 31 * result + (averageEvaluation?.hashCode() ?: 0)
        result = 31 * result + (cuisine?.hashCode() ?: 0)
        result = 31 * result + (minOrderFee?.hashCode() ?: 0)
        result = 31 * result + (scheduleDeliveryAvailable?.hashCode() ?: 0)
        result = 31 * result + (hasReorder?.hashCode() ?: 0)
        result = 31 * result + (menuItemQtt?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (contextSetup?.hashCode() ?: 0)
        result = 31 * result + (isFallback?.hashCode() ?: 0)
        result = 31 * result + (isQuickJourney?.hashCode() ?: 0)
        result = 31 * result + (merchantType?.hashCode() ?: 0)
        // This adds the enum constant's own identity-based hash, not the hash of its rawValue, so
        // the value can differ between runs of the app.
        result = 31 * result + (navigationContext?.hashCode() ?: 0)
        result = 31 * result + (pageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints all fields in constructor order, showing null for unset ones and the enum
        // constant name rather than its rawValue for navigationContext.
        return "ViewRestaurantScreen(originFeature=${originFeature}, deliveryTime=${deliveryTime}, hasTopPromotion=${hasTopPromotion}, frnUuid=${frnUuid}, averageTicket=${averageTicket}, isNew=${isNew}, accessPoint=${accessPoint}, isSuperRestaurant=${isSuperRestaurant}, deliveryFee=${deliveryFee}, restaurantName=${restaurantName}, hasPromotion=${hasPromotion}, isRestaurantOpen=${isRestaurantOpen}, originArea=${originArea}, hasHeaderImage=${hasHeaderImage}, period=${period}, voucherValue=${voucherValue}, averageEvaluation=${averageEvaluation}, cuisine=${cuisine}, minOrderFee=${minOrderFee}, scheduleDeliveryAvailable=${scheduleDeliveryAvailable}, hasReorder=${hasReorder}, menuItemQtt=${menuItemQtt}, isFavorite=${isFavorite}, contextSetup=${contextSetup}, isFallback=${isFallback}, isQuickJourney=${isQuickJourney}, merchantType=${merchantType}, navigationContext=${navigationContext}, pageId=${pageId})"
    }
}
