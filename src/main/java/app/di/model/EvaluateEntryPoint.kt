/*
 * Names where an order evaluation was opened from, passed on as accessPoint.
 */
package app.di.model

enum class EvaluateEntryPoint {
    RESTAURANT,
    WAITING,
    NEW_WAITING,
    NEW_WAITING_CURRENT,
    ORDER_DETAILS,
    DEEP_LINK,
    ORDER_LIST,
    TIP_DRIVER
}
