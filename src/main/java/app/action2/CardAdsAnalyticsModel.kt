/*
 * Card action bundling decider, ads and merchant ids; its action type is fixed to "default".
 */
package app.action2

import app.action.CardAction

data class CardAdsAnalyticsModel(
    val deciderId: String,
    val adsId: String,
    val merchantId: String
) : CardAction {
    override val actionType: String = "default"
}
