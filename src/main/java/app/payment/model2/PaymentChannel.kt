/*
 * Online or offline channel; fromName needs an exact, case-sensitive match and returns null
 * otherwise.
 */
package app.payment.model2

enum class PaymentChannel {
    ONLINE,
    OFFLINE;

    companion object {
        fun fromName(type: String?): PaymentChannel? {
            return values().find { it.name == type }
        }
    }
}
