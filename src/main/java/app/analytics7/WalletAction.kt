/*
 * Names the two wallet actions: tracing a route and paying.
 */
package app.analytics7

enum class WalletAction {
    TRACE_ROUTE,
    PAY
}
