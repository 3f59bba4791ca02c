/*
 * Pairs each of the two content kinds with the string value it carries.
 */
package app.groceries.search

enum class ContentType(val value: String) {
    AISLE_CONTENT("aisleContent"),
    MARKET_CONTENT("marketContent")
}
