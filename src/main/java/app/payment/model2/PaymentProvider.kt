/*
 * Payment providers. fromName ignores case and returns NONE, never null, for unknown names.
 */
package app.payment.model2

enum class PaymentProvider {
    ZOOP,
    ADYEN,
    IFOOD,
    NONE;

    companion object {
        fun fromName(provider: String): PaymentProvider {
            return values().find { it.name.equals(provider, true) } ?: NONE
        }
    }
}
