package app.order.event

import analytics.AnalyticsEvent

data class ViewWaitingPeriodicDialog(
    val title: String? = null,
    val subtitle: String? = null,
    val primaryButtonAction: String? = null,
    val secondaryButtonAction: String? = null
): AnalyticsEvent {

    /**
     * The four fields are data-class properties, so copy() can vary them while id and version stay
     * fixed.
     */
    private val pageId = "view_waiting_periodic_dialog"
    private var priority = 0

    /**
     * All four values default to null and are always sent as keys.
     */
    override fun getParams() = mapOf(
        "title" to title,
        "subtitle" to subtitle,
        "primaryButtonAction" to primaryButtonAction,
        "secondaryButtonAction" to secondaryButtonAction
    )

    override fun getVersion() = this.priority

    override fun getId() = this.pageId
}
