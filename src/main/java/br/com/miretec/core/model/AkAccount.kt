/*
 * Pairs a phone number with an external token for one account.
 */
package br.com.miretec.core.model

data class AkAccount(
    val phone: String,
    val externalToken: String
)
