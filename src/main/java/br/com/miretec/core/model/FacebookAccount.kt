/*
 * Holds a Facebook login's optional name, required email and external token.
 */
package br.com.miretec.core.model

data class FacebookAccount(
    val name: String?,
    val email: String,
    val externalToken: String
)
