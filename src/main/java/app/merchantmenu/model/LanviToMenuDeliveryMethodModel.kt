package app.merchantmenu.model

import app.action.CardAction

/**
 * The dialog that a tap on the merchant menu's delivery-method card opens (closed merchant, high
 * demand or express).
 */
data class LanviToMenuDeliveryMethodModel(
    val action: CardAction
)
