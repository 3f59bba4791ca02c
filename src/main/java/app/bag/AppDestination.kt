/*
 * Enumerates the destinations a navigation entry can point at through NavDomain.type.
 */
package app.bag

enum class AppDestination {
    HOME,
    SEARCH,
    ORDERS,
    PROFILE,
    PROMOTION,
    FEED,
    EXPRESS
}
