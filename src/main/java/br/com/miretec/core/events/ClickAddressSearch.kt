/*
 * Lists the input modes for address search clicks, each with a label, and NONE gives a value when
 * no mode applies.
 */
package br.com.miretec.core.events

object ClickAddressSearch {
    enum class InputMode(val value: String) {
        CEP("CEP"),
        ADDRESS("Address"),
        AUTOCOMPLETE("Autocomplete"),
        PIN("Pin"),
        MANUAL_SEARCH("Manual Search"),
        NONE("None")
    }
}
