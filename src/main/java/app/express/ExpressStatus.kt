/*
 * Lists the express status values that status component events report, each with the string sent
 * as expressStatus.
 */
package app.express

enum class ExpressStatus(val raw: String) {
    BAG_PRODUCTS_EXCEEDED("bag_products_exceeded"),
    STORE_CLOSED("store_closed"),
    BAG_WEIGHT_EXCEEDED("bag_weight_exceeded"),
    STORE_OVERLOADED("store_overloaded"),
    OK("ok"),
    ALL_BAG_LIMITS_EXCEEDED("all_bag_limits_exceeded")
}
