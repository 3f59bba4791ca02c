/*
 * Maps card numbers to brands through anchored patterns, each brand with a display name and an
 * optional short code. Both lookups scan the constants in declaration order and return the first
 * match or null, so where patterns overlap, the order decides.
 */
package com.evvedex.movilepaysdk.model

enum class EvveDexCreditCardBrand(val regex: kotlin.String, val simpleName: kotlin.String, val code: kotlin.String? = null) {

    /**
     * Matches "4" plus 12 digits, optionally 3 more (13 or 16 digits), rejecting the listed
     * six-digit prefixes.
     */
    VISA("^4(?!01178|01179|31274|38935|51416|57393|57631|57632)\\d{12}(?:\\d{3})?$", "Visa", "VIS"),
    MASTERCARD("^(5[1-5]|2[2-7])[0-9]{14}\$", "MasterCard", "MC"),
    AMERICAN_EXPRESS("^3[47][0-9]{13}\$", "American Express", "AM"),
    DINERS_CLUB("^3(?:0[0-5]|[68][0-9])[0-9]{11}\$", "Diners Club", "DNR"),
    /**
     * DISCOVER and JCB carry no code, so fromCode never returns them.
     */
    DISCOVER("^6(?:011|5[0-9]{2})[0-9]{12}\$", "Discover"),
    JCB("^(?:2131|1800|35\\d{3})\\d{11}\$", "JCB"),
    HIPERCARD("^(606282\\d{10}(\\d{3})?)|(3841\\d{15})$", "Hipercard", "HIPER"),
    VR("^627416[0-9]{10}$", "VR Smart", "VRO");

    companion object {
        fun fromCode(code: String): com.evvedex.movilepaysdk.model.EvveDexCreditCardBrand? = values().firstOrNull { it.code == code }

        fun fromNumber(number: String): com.evvedex.movilepaysdk.model.EvveDexCreditCardBrand? = values().firstOrNull { it.regex.toRegex().matches(number) }
    }
}
