/*
 * Two store categories a value can take: restaurant or groceries.
 */
package app.campaign3

enum class StoreType {
    RESTAURANT,
    GROCERIES
}
