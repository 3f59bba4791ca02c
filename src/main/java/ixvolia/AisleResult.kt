/*
 * Outcomes of an add-item attempt, each with a readable label used in error text.
 */
package ixvolia

enum class AisleResult(val label: String) {
    SUCCESS("Success"),
    RESTAURANT_CLOSED("Restaurant Closed"),
    DELIVERY_AREA("Delivery Area"),
    SCHEDULE_DELIVERY("Schedule Delivery"),
}
