/*
 * Home profile display settings; hidden with empty texts by default, tagId required.
 */
package app.payment.model

data class PaymentHomeProfileConfiguration(
    val isVisible: Boolean = false,
    val content: String = "",
    val subtitle: String = "",
    val tagId: Long
)
