/*
 * Maps each card brand to a full-match regex over the number, a display name and an optional code.
 * Both lookups walk values() in declaration order and return the first hit, so entry order decides
 * which brand wins when patterns overlap.
 */
package br.com.miretec.payment.data

enum class CreditCardBrand(val regex: String,
                           val simpleName: String,
                           val code: String? = null) {
    /**
     * Matches 13 or 16 digits (4 plus 12, optionally plus 3); the lookahead rejects the listed
     * prefixes right after the 4.
     */
    VISA(
        "^4(?!01178|01179|31274|38935|51416|57393|57631|57632)\\d{12}(?:\\d{3})?$",
        "Visa",
        "VIS"
    ),
    /**
     * Two prefix digits plus 14 gives exactly 16 digits.
     */
    MASTERCARD(
        "^(5[1-5]|2[2-7])[0-9]{14}$",
        "MasterCard",
        "MC"
    ),
    /**
     * The 34 or 37 prefix plus 13 gives 15 digits.
     */
    AMERICAN_EXPRESS(
        "^3[47][0-9]{13}$",
        "American Express",
        "AM"
    ),
    DINERS_CLUB(
        "^3(?:0[0-5]|[68][0-9])[0-9]{11}$",
        "Diners Club",
        "DNR"
    ),
    DISCOVER(
        "^6(?:011|5[0-9]{2})[0-9]{12}$",
        "Discover"
    ),
    JCB(
        "^(?:2131|1800|35\\d{3})\\d{11}$",
        "JCB"
    ),
    /**
     * The escaped backslashes reach the regex as a single backslash followed by "d", a
     * digit class.
     */
    HIPERCARD(
        "^(606282\\d{10}(\\d{3})?)|(3841\\d{15})$",
        "Hipercard",
        "HIPER"
    ),
    /**
     * Ends in an unbounded digit run, so any length after a listed prefix matches.
     */
    CARNET(
        "^(286900|502275|506(199|2(0[1-6]|1[2-578]|2[1289]|3[67]|4[4579]|5[01345789]|6[12359]|7[02-9]|8[0-47]|9[4789])|3(0[0-79]|1[1-489]|2[039]|3[02-79]|4[0-489]|5[0-79]|6[014-79]|7[0-46789]|8[02345679]|9[1-9])|4[0-6][0-9])|606333|627535|636318|636379|639(388|484|559)|588772(0[02]|66|67|68|74|84)|6046220[34])\\d+",
        "Carnet",
        "CARNET"
    );

    companion object {
        /**
         * Each call recompiles every pattern.
         */
        fun fromNumber(number: String): CreditCardBrand? {
            values().forEach {
                if (it.regex.toRegex().matches(number)) {
                    return it
                }
            }
            return null
        }

        /**
         * DISCOVER and JCB have no code, so this never returns them.
         */
        fun fromCode(code: String): CreditCardBrand? {
            values().forEach {
                if (code == it.code) {
                    return it
                }
            }
            return null
        }
    }
}
