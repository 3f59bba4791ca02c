/*
 * Error codes for menu search reports; the id-title entry serves only as the label inside a load
 * failure's extra text.
 */
package app.injection.sync

import app.di.monitoring.ErrorCode

enum class MerchantMenuSearchEvent(override val value: String) : ErrorCode {
    BBX_MERCHANT_MENU_SEARCH_ID_TITLE("MERCHANT-ID"),
    BBX_MERCHANT_MENU_SEARCH_IP("MERCHANT-MENU-SEARCH-INVALID-PARAMETERS"),
    BBX_MERCHANT_MENU_SEARCH_L("MERCHANT-MENU-SEARCH-LOAD"),
    BBX_V2_MERCHANT_MENU_SEARCH_USER_WITHOUT_LAT_LONG("V2-MERCHANT-MENU-SEARCH-USER-WITHOUT-LAT-LONG"),
}
