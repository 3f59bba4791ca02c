package analytics.payment

import analytics.AnalyticsEvent

data class ViewDynamicPaymentsPage(
    private val pageId: String,
    private val viewReferenceId: String,
) : AnalyticsEvent {

    override fun getId() = "view_dynamic_payments_page"

    /**
     * Both identifiers are required and never null here.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "pageId" to pageId,
        "viewReferenceId" to viewReferenceId,
    )

    override fun getVersion() = 0
}
