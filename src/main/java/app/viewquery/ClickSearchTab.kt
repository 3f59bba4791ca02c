/*
 * Records a tap on the item or merchant search tab as an analytics event, with every field
 * required.
 */
package app.viewquery

import app.analytics.events6.AnalyticsEvent

data class ClickSearchTab(
    val searchTab: SearchTab,
    val contentSearchId: String,
    val viewReferenceId: String,
    val context: String,
) : AnalyticsEvent {
    override val id: String = "click_search_tab"
    override val version: Int = 2

    /**
     * The tab is sent as its raw value, so ITEM becomes "item", not the enum name.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "searchTab" to searchTab.rawValue,
            "contentSearchId" to contentSearchId,
            "viewReferenceId" to viewReferenceId,
            "context" to context
        )

    enum class SearchTab(val rawValue: String) {
        ITEM("item"),
        MERCHANT("merchant")
    }
}
