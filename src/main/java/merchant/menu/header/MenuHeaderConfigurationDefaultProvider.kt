/*
 * Supplies a fixed header order: overall info, delivery methods, rating, then minimum order.
 */
package merchant.menu.header

class MenuHeaderConfigurationDefaultProvider : MenuHeaderConfigurationProvider {
    /**
     * Built anew on each read from enum names, which fromText maps back exactly.
     */
    override val configuration: MenuHeaderConfiguration
        get() = listOf(
            MerchantMenuCardType.MERCHANT_MENU_OVERALL_INFO.name,
            MerchantMenuCardType.MERCHANT_MENU_DELIVERY_METHODS.name,
            MerchantMenuCardType.MERCHANT_MENU_RATING.name,
            MerchantMenuCardType.MERCHANT_MENU_MINIMUM_ORDER.name
        )
            .run(::MenuHeaderConfiguration)
}
