/*
 * A single profile entry that pairs a string key with a boolean value.
 */
package br.com.miretec.webservice.response.account

data class AccountProfileResponse(
    val key: String,
    val value: Boolean
)
