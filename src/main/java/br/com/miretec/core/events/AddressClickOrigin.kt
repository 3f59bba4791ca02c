/*
 * Origins of an address click, each with the string label kept in value.
 */
package br.com.miretec.core.events

enum class AddressClickOrigin(val value: String) {
    HOME("Home"),
    WORK("Work"),
    FAVORITE("Favorite"),
    HISTORY("History"),
    LOCATION("Location"),
    SEARCH("Search")
}
