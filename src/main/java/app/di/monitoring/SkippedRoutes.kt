/*
 * Path prefixes whose failed calls with a message are also sent to AMPLITUDE.
 */
package app.di.monitoring

val skippedPaths = listOf(
    "order/deliveryfee",
    "order/checkout"
)
