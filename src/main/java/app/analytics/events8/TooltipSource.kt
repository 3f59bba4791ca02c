/*
 * Translates tooltip sources into ClickTooltipEvent types; the exhaustive when means a new
 * constant needs its own branch.
 */
package app.analytics.events8

enum class TooltipSource {
    VALUE_CHANGED_OFFLINE_PAYMENT, VALUE_ADDED, VALUE_REFUND;

    fun toTooltipType() = when(this) {
        VALUE_CHANGED_OFFLINE_PAYMENT -> ClickTooltipEvent.TooltipType.VALUE_CHANGED_OFFLINE
        VALUE_ADDED -> ClickTooltipEvent.TooltipType.ADDED_VALUE
        VALUE_REFUND -> ClickTooltipEvent.TooltipType.REFUND
    }
}
