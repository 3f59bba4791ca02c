/*
 * Groups a list of Rules and a list of Colombian addresses into one response object.
 */
package br.com.miretec.webservice.response.address

data class ColombiaLocationResponse(
    val rules: List<Rules>,
    val addresses: List<ColombiaAddress>
)
