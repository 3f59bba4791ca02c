/*
 * Reports a retrieve result where didSucceed is a string; a null amount or expiry date still
 * appears in the map as a key.
 */
package app.analytics.events6

data class CallbackDralaTecRetrieve(private val didSucceed: String, private val totalAmount: Number?, private val expireDate: String?) : AnalyticsEvent {

    override val id = "callback_ifood_card_retrieve"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf("didSucceed" to didSucceed, "totalAmount" to totalAmount, "expireDate" to expireDate)

}
