/*
 * Pairs an email address with an external token for one account.
 */
package br.com.miretec.core.model

data class AkEmailAccount(
    val email: String,
    val externalToken: String
)
