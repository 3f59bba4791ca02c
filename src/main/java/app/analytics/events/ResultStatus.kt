/*
 * Pairs each result outcome with the text stored in value.
 */
package app.analytics.events

enum class ResultStatus(val value:String) {
    SUCCESS("success"),
    ERROR("error"),
    EANS_NOT_FOUND("Error: Eans not found"),
    ITEMS_NOT_FOUND("Error: Items not found")
}
