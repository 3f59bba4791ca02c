/*
 * Lists receiver kinds; fromName matches exact constant names and returns null otherwise.
 */
package app.payment.model

enum class ReceiverType {
    MERCHANT,
    DRIVER,
    ONG,
    IFOOD_CLUB;
    companion object {
        fun fromName(method: String?): ReceiverType? = values().find { it.name == method }
    }
}
