/*
 * Maps numeric checkout error codes to named cases.
 */
package app.cart

enum class CheckoutErrorCode(val code: Int) {
    RESTAURANT_CLOSED(721),
    EXPIRED_TIME_SLOT(722),
    GENERIC(100);

    companion object CodeLookup {

        /**
         * A null or unlisted code, such as 500, falls back to GENERIC.
         */
        fun fromCode(code: Int?): CheckoutErrorCode = entries.firstOrNull { it.code == code } ?: GENERIC
    }
}
