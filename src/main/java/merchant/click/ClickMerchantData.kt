/*
 * Holds the details of a click on a merchant and turns them into a ClickRestaurant analytics
 * event. Only the first seven fields are required; the rest default to null.
 */
package merchant.click

import app.analytics.events6.ClickRestaurant

data class ClickMerchantData(
    val accessPoint: String,
    val originFeature: String,
    val originArea: String,
    val merchantName: String,
    val isOpen: Boolean,
    val scheduleDeliveryAvailable: Boolean,
    val merchantUuid: String,
    val cuisine: String? = null,
    val deliverableAddress: Boolean? = null,
    val isSuperRestaurant: Boolean? = null,
    val frnId: Boolean? = null,
    val hasPromotions: Boolean? = null,
    val minOrderFee: Long? = null,
    val averageEvaluation: Long? = null,
    val hasHeaderImage: Boolean? = null,
    val period: String? = null,
    val hasReorder: Boolean? = null,
    val deliveryFee: Long? = null,
    val topMerchantPosition: Int? = null,
    val topMerchantsQuantity: Int? = null,
    val topMerchantsScrolled: Boolean? = null
) {
    /**
     * Some fields are renamed for the event: isOpen becomes restaurantOpen, merchantName becomes
     * restaurantName and merchantUuid becomes frnUuid. The top-merchant position and quantity are
     * sent as strings, so position 3 becomes "3", and a null stays null.
     */
    fun toAnalyticsEvent() = ClickRestaurant(
        originFeature = originFeature,
        accessPoint = accessPoint,
        cuisine = cuisine,
        hasPromotions = hasPromotions,
        restaurantOpen = isOpen,
        originArea = originArea,
        restaurantName = merchantName,
        frnUuid = merchantUuid,
        topMerchantSelectedPosistion = topMerchantPosition?.toString(),
        topMerchantsQuantity = topMerchantsQuantity?.toString(),
        topMerchantsScrolled = topMerchantsScrolled,
        minOrderFee = minOrderFee,
        hasReorder = hasReorder,
        period = period,
        hasHeaderImage = hasHeaderImage,
        scheduleDeliveryAvailable = scheduleDeliveryAvailable,
        isSuperRestaurant = isSuperRestaurant,
        averageEvaluation = averageEvaluation,
        deliverableAddress = deliverableAddress
    )
}
