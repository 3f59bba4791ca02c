/*
 * Analytics event that records the outcome of loading a dynamic showcase menu: load time, success,
 * errors, and which sections and cards loaded or failed. The id and version are fixed. params
 * exposes every constructor value under its own name and builds a new map on each read. Null
 * values stay in that map as null entries.
 */
package app.ui.callback

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicShowcaseMenu(
    private val viewReferenceId: String,
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val sectionIdsLoaded: String?,
    private val menuId: String?,
    private val sectionIdsNotLoaded: String?,
    private val cardIdsLoaded: String?,
    private val cardIdsNotLoaded: String?
) : AnalyticsEvent {
    override val id: String = "callback_dynamic_showcase_menu"
    override val version: Int = 1

    override val params: Map<String, Any?> get() {
        return mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "menuId" to menuId,
            "sectionIdsNotLoaded" to sectionIdsNotLoaded,
            "cardIdsLoaded" to cardIdsLoaded,
            "cardIdsNotLoaded" to cardIdsNotLoaded
        )
    }
}
