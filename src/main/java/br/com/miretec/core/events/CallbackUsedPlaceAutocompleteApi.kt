/*
 * Event payload for one place-autocomplete call, holding the query text, result count, session
 * token, success flag and variant.
 */
package br.com.miretec.core.events

data class CallbackUsedPlaceAutocompleteApi(
    val searchedAddress: String,
    val count: Int,
    val sessionToken: String,
    val didSucced: Boolean,
    val variant: String
)
