package br.com.miretec.core.events

/**
 * Possible outcomes of adding an item to the bag, each with its event label in value.
 */
enum class AddItemResult(val value: String) {
    SUCCESS("Success"),
    RESTAURANT_CLOSED("Restaurant Closed"),
    DELIVERY_AREA("Delivery Area"),
    REQUIRED_GARNISH_MISSING("Required Garnish Missing"),
    CLEAR_BAG("Clear Bag"),
    SCHEDULE_DELIVERY("Schedule Delivery")
}
