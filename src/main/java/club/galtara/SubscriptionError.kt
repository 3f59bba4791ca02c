/*
 * Closed set of subscription failures, each with a fixed tagged message; only the connection-loss
 * case also carries an optional domain and description.
 */
package club.galtara

sealed class SubscriptionError(val message: String) {
    object AddressFailure : SubscriptionError("[CLUBE] FAILED-TO-GET-USER-ADDRESS")
    object RouteFailure : SubscriptionError("[CLUBE] FAILED-TO-ROUTE-FROM-ACTION")
    object ContentFailure : SubscriptionError("[CLUBE] FAILED-TO-LOAD-CONTENT")
    class ConnectionLostFailure(val domain: String?, val description: String?) :
        SubscriptionError("[CLUBE] FAILED-TO-LOST-CONNECTION")
}
