/*
 * Store types whose value strings are sent in analytics events, as reset does with MARKET.
 */
package app.service

enum class StoreType(val value: String) {
    MARKET("mercado")
}
