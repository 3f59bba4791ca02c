/*
 * Labels reorder outcomes; only RESTAURANT_CLOSED_SCHEDULE's label carries the "Error: " prefix,
 * unlike the other error values.
 */
package br.com.miretec.core.events

enum class CallbackReorder(val value: String) {
    SUCCESS("Success"),
    ADDRESS_ERROR("Address Error"),
    ITEMS_ERROR("Items Error"),
    SERVER_ERROR("Server Error"),
    RESTAURANT_CLOSED("Restaurant Closed"),
    RESTAURANT_CLOSED_SCHEDULE("Error: Restaurant Closed Schedule")
}
