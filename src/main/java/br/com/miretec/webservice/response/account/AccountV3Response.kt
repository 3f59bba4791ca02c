/*
 * Wraps a single required account object from the JSON response.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountV3Response(val account: AccountResponse)
