package app.viewquery

import app.analytics.events6.AnalyticsEvent

/**
 * Reported when a term is searched from the query input; firstOpening tells whether it came on the
 * screen's first opening.
 */
data class ViewQueryInput(
    val viewReferenceId: String,
    val context: String,
    val term: String,
    val firstOpening: Boolean
) : AnalyticsEvent {
    override val id: String = "view_query_input"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "context" to context,
            "term" to term,
            "firstOpening" to firstOpening
        )
}
