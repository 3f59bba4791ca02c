/*
 * Analytics event that reports the result of loading a dynamic promotion for a view. It has id
 * "callback_dynamic_promotion" and version 0.
 */
package promotion2

import app.analytics.events6.TrackingEvent

data class CallbackDynamicPromotion(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val promotionId: String?,
    val alias: String
) : TrackingEvent {
    override val version: Int get() = 0
    override val id: String = "callback_dynamic_promotion"

    /**
     * The map is rebuilt on each read. It keeps null values as entries, so all eight keys are
     * always present.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "viewReferenceId" to viewReferenceId,
        "loadTime" to loadTime,
        "succeed" to succeed,
        "errors" to errors,
        "fallbackSignals" to fallbackSignals,
        "sectionIdsLoaded" to sectionIdsLoaded,
        "promotionId" to promotionId,
        "alias" to alias,
    )
}
