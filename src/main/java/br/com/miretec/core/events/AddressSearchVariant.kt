/*
 * Address search variants, each with its event label kept in value.
 */
package br.com.miretec.core.events

enum class AddressSearchVariant(val value: String) {
    MAP_SEARCH("Map Search"),
    BOX_SEARCH("Box Search"),
    BOX_SEARCH_WITH_MAP("Box Search With Map")
}
