/*
 * Describes the outcome of loading a dynamic page as an analytics event with id
 * callback_dynamic_page and version 3.
 */
package app.analytics.events6

data class CallbackDynamicPage(
    val pageId: String,
    val pageTitle: String?,
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val accessPoint: String?
): AnalyticsEvent {
    override val id: String = "callback_dynamic_page"
    override val version: Int = 3
    /**
     * The map is rebuilt on every read, and nullable fields such as pageTitle or errors stay in it
     * as keys with null values.
     */
    override val params: Params
        get() = mapOf(
            "pageId" to pageId,
            "pageTitle" to pageTitle,
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "accessPoint" to accessPoint
        )

}
