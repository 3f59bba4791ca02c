package merchant.menu.header

/**
 * Which cards the merchant menu header shows, as MerchantMenuCardType names, in display order.
 */
data class MenuHeaderConfiguration(val cardTypes: List<String>)
