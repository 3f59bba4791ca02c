/*
 * Identification reply holding a message and the list of identified users.
 */
package br.com.miretec.webservice.response.identificaton

data class BrazeIdentificationResponse(
    val users: List<BrazeIdentity>,
    val message: String
)
