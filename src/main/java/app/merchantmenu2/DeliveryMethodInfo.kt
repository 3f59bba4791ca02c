package app.merchantmenu2

/**
 * What the merchant menu shares: the ready-made share text for the merchant's page.
 */
data class DeliveryMethodInfo(val shareMessage: String)
