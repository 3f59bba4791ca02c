/*
 * Click kinds, each carrying the string that is sent to analytics.
 */
package app.reactions.tracking

public enum class ClickType(public val value: String) {
    ADD("add"),
    REMOVE("remove"),
    ADD_DOUBLE_CLICK("add double click"),
    ADD_CONFIRM("add confirm"),
}
