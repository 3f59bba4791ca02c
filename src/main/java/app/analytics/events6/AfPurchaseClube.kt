/*
 * Packs a revenue amount, currency and content id into an event map whose keys reuse the
 * constructor names; revenue is any Number, kept as given.
 */
package app.analytics.events6

data class AfPurchaseClube(private val afRevenue: Number, private val afCurrency: String, private val afContentId: String) : AnalyticsEvent {

    override val id = "af_purchase_clube"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf("afRevenue" to afRevenue, "afCurrency" to afCurrency, "afContentId" to afContentId)

}
