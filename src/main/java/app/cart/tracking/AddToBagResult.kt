/*
 * Enumerates add-to-bag outcomes, each carrying a readable label.
 */
package app.cart.tracking

enum class AddToBagResult(val label: String) {
    /**
     * Default result of ItemActionHandler.invoke.
     */
    SUCCESS("Success"),
    RESTAURANT_CLOSED("Restaurant Closed"),
    DELIVERY_AREA("Delivery Area"),
    REQUIRED_GARNISH_MISSING("Required Garnish Missing"),
    CLEAR_BAG("Clear Bag"),
    SCHEDULE_DELIVERY("Schedule Delivery"),
    PIX_PENDING_ORDER("PIX Pending Order"),
}
