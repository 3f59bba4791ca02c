/*
 * Lists the express status dialog kinds, with each raw string used in dialog events. It holds
 * every ExpressStatus value plus ONBOARDING.
 */
package app.express

enum class DialogType(val raw: String) {
    BAG_PRODUCTS_EXCEEDED("bag_products_exceeded"),
    STORE_CLOSED("store_closed"),
    BAG_WEIGHT_EXCEEDED("bag_weight_exceeded"),
    STORE_OVERLOADED("store_overloaded"),
    ALL_BAG_LIMITS_EXCEEDED("all_bag_limits_exceeded"),
    ONBOARDING("onboarding"),
    OK("ok")
}
