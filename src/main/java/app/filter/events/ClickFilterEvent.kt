/*
 * Describes a filter click as a tracking event with id "click_filter" and version 0, exposing its
 * five constructor values as params keyed by the same names.
 */
package app.filter.events

import app.analytics.events6.TrackingEvent

data class ClickFilterEvent(
    private val filterName: String,
    private val value: String?,
    private val filterType: String,
    private val context: String,
    private val viewReferenceId: String
) : TrackingEvent {

    override val version: Int
        get() = 0

    override val id: String
        get() = "click_filter"

    override val params: Map<String, Any?>
        get() = mapOf(
            "filterName" to filterName,
            "value" to value,
            "filterType" to filterType,
            "context" to context,
            "viewReferenceId" to viewReferenceId
        )

    /**
     * Overrides the data-class default so the printed name is ClickFilter rather than
     * ClickFilterEvent; a null value prints as the text null.
     */
    override fun toString(): String =
        "ClickFilter(filterName=" + filterName + ", value=" + value + ", filterType=" + filterType +
            ", context=" + context + ", viewReferenceId=" + viewReferenceId + ")"
}
