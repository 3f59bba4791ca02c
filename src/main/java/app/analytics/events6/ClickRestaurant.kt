/*
 * Records a restaurant tap as an analytics event with twenty-one fields, of which only
 * restaurantName and restaurantOpen are required. The params getter maps each field under a key
 * spelled like its property, in declaration order, and keeps null entries instead of dropping
 * them.
 */
package app.analytics.events6

/**
 * deliveryFee, minOrderFee and averageEvaluation are typed Number, so any numeric type passes into
 * params unchanged, while topMerchantsQuantity is a String and travels as text.
 */
data class ClickRestaurant(
    private val originFeature: String? = null,
    private val frnUuid: String? = null,
    private val cuisine: String? = null,
    private val deliverableAddress: Boolean? = null,
    private val accessPoint: String? = null,
    private val isSuperRestaurant: Boolean? = null,
    private val frnId: String? = null,
    private val hasPromotions: Boolean? = null,
    private val deliveryFee: Number? = null,
    private val scheduleDeliveryAvailable: Boolean? = null,
    private val restaurantName: String,
    private val minOrderFee: Number? = null,
    private val restaurantOpen: Boolean,
    private val originArea: String? = null,
    private val averageEvaluation: Number? = null,
    private val hasHeaderImage: Boolean? = null,
    private val period: String? = null,
    private val hasReorder: Boolean? = null,
    private val topMerchantSelectedPosistion: String? = null,
    private val topMerchantsQuantity: String? = null,
    private val topMerchantsScrolled: Boolean? = null
) : AnalyticsEvent {

    override val id = "click_restaurant"

    /**
     * Fixed at 13 for every instance, and no constructor argument can change it.
     */
    override val version: Int = 13

    /**
     * Each read of this getter builds a new map from the fields. With defaults only, it still
     * holds all 21 keys, 19 of them mapped to null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "originFeature"                 to originFeature,
            "frnUuid"                        to frnUuid,
            "cuisine"                       to cuisine,
            "deliverableAddress"            to deliverableAddress,
            "accessPoint"                   to accessPoint,
            "isSuperRestaurant"             to isSuperRestaurant,
            "frnId"                           to frnId,
            "hasPromotions"                 to hasPromotions,
            "deliveryFee"                   to deliveryFee,
            "scheduleDeliveryAvailable"     to scheduleDeliveryAvailable,
            "restaurantName"                to restaurantName,
            "minOrderFee"                   to minOrderFee,
            "restaurantOpen"                to restaurantOpen,
            "originArea"                    to originArea,
            "averageEvaluation"             to averageEvaluation,
            "hasHeaderImage"                to hasHeaderImage,
            "period"                        to period,
            "hasReorder"                    to hasReorder,
            "topMerchantSelectedPosistion"  to topMerchantSelectedPosistion,
            "topMerchantsQuantity"          to topMerchantsQuantity,
            "topMerchantsScrolled"          to topMerchantsScrolled
        )
}
