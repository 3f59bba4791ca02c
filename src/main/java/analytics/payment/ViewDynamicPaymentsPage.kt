/*
 * Analytics event for opening a dynamic payments page. Both values are required, and
 * viewReferenceId is also a key that CallbackDynamicPaymentsPage reports.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class ViewDynamicPaymentsPage(
    private val pageId: String,
    private val viewReferenceId: String,
) : AnalyticsEvent {

    override val id get() = "view_dynamic_payments_page"

    override val params: Map<String, Any?> get() = mapOf(
        "pageId" to pageId,
        "viewReferenceId" to viewReferenceId,
    )

    override val version get() = 0
}
