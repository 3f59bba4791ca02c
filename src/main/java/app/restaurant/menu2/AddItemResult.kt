/*
 * Possible outcomes of an add-item attempt, each carrying a human-readable string exposed as
 * value.
 */
package app.restaurant.menu2

enum class AddItemResult(val value: String) {
    SUCCESS("Success"),
    RESTAURANT_CLOSED("Restaurant Closed"),
    DELIVERY_AREA("Delivery Area"),
    REQUIRED_GARNISH_MISSING("Required Garnish Missing"),
    CLEAR_BAG("Clear Bag"),
    SCHEDULE_DELIVERY("Schedule Delivery"),
    PIX_PENDING_ORDER("PIX Pending Order")
}
