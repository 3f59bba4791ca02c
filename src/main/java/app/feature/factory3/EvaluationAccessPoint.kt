/*
 * Entry points into order evaluation, each paired with a fixed string key.
 */
package app.feature.factory3

enum class EvaluationAccessPoint(val accessPoint: String) {
    WAITING("waiting_old_order"),
    WAITING_CURRENT("waiting_current_order"),
    ORDER_DETAILS("order_detail"),
    DEEP_LINK("deep_link"),
    ORDER_LIST("order_list_history"),
    TIP_DRIVER("after_driver_fs")
}
