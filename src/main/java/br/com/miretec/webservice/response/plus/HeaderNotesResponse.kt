/*
 * Pairs the header notes for the free-trial case with those for regular content.
 */
package br.com.miretec.webservice.response.plus

data class HeaderNotesResponse(
    val freeTrialContent: FreeTrialContentResponse,
    val regularContent: RegularContentResponse
)
