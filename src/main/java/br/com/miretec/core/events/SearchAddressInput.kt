/*
 * Labels how a user entered an address search, from zip code to map pin, with NONE as an explicit
 * value rather than null.
 */
package br.com.miretec.core.events

import java.io.Serializable

enum class SearchAddressInput(val value: String) : Serializable {
    ZIP_CODE("Zip Code"),
    STREET("Street"),
    ADDRESS("Address"),
    LOCATION("Location"),
    COLOMBIA_MAP("Colombia Map"),
    HISTORY("History"),
    AUTOCOMPLETE("Autocomplete"),
    PIN("Pin"),
    MANUAL_SEARCH("Manual Search"),
    NONE("None")
}
