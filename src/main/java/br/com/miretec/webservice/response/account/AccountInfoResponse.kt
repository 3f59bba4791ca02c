/*
 * Account data with a required uuid; facebookId is null when not passed in.
 */
package br.com.miretec.webservice.response.account

data class AccountInfoResponse(
    val uuid: String,
    val facebookId: String? = null
)
