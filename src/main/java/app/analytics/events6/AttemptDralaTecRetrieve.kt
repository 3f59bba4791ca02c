/*
 * Tracking event carrying a total amount, an access point and a QR-code flag, all optional and
 * null by default.
 */
package app.analytics.events6

data class AttemptDralaTecRetrieve(
  // DEFAULT PARAMS
    val totalAmount: Number? = null,
    val accessPoint: String? = null,
    val isQRCode: Boolean? = null
) : TrackingEvent { 

    // BASIC CONTRACT
    override val id = "attempt_ifood_card_retrieve"
    /**
     * The id emitted is the string above, which does not follow the class name.
     */
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "totalAmount" to totalAmount,
        "accessPoint" to accessPoint,
        "isQRCode" to isQRCode
    )
}
