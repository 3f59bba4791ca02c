/*
 * Lists the address item categories for tap events, with NONE as an explicit no-value choice.
 */
package br.com.miretec.core.events

enum class ClickAddressItem(val value: String) {
    HOME("Home"),
    WORK("Work"),
    FAVORITE("Favorite"),
    HISTORY("History"),
    LOCATION("Location"),
    ADD("Add"),
    NONE("None")
}
