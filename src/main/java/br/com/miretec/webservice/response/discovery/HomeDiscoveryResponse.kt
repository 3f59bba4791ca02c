/*
 * Carries one discovery section: its id, optional description and variant, and cards.
 */
package br.com.miretec.webservice.response.discovery

data class HomeDiscoveryResponse(
    val id: String,
    val description: String?,
    val cards: List<HomePririMexResponse>?,
    val variant: String?
)
