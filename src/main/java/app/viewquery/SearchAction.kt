/*
 * Records a search action as an analytics event; every field, from term and method to card,
 * section and search ids, is a required string.
 */
package app.viewquery

import app.analytics.events6.AnalyticsEvent

data class SearchAction(
    val term: String,
    val method: String,
    val cardId: String,
    val sectionId: String,
    val searchId: String,
    val viewReferenceId: String,
    val context: String
) : AnalyticsEvent {
    override val id: String = "search_action"
    override val version: Int = 1
    /**
     * Built anew on each read of params.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "term" to term,
            "method" to method,
            "cardId" to cardId,
            "sectionId" to sectionId,
            "searchId" to searchId,
            "viewReferenceId" to viewReferenceId,
            "context" to context
        )
}
