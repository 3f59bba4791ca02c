/*
 * Names the header card kinds and parses card ids into them, falling back to UNKNOWN.
 */
package merchant.menu.header

import java.util.Locale

enum class MerchantMenuCardType {
    MERCHANT_MENU_OVERALL_INFO,
    MERCHANT_MENU_RATING,
    MERCHANT_MENU_DELIVERY_METHODS,
    MERCHANT_MENU_MINIMUM_ORDER,
    UNKNOWN;

    companion object {
        fun fromText(text: String?): MerchantMenuCardType {
            val unknownType = MerchantMenuCardType.UNKNOWN
            // Uppercasing with the root locale keeps matching independent of device language.
            val key = text?.uppercase(Locale.ROOT)
            return values().find { it.name == key } ?: unknownType
        }
    }
}
