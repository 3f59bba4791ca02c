package ads

/**
 * The ad that placed a card: the merchant shown, the ranking decider and the ad id, as sent with
 * the ads decider event.
 */
data class CardAdsModel(
    val merchantId: String,
    val deciderId: String,
    val adsId: String
)
