/*
 * Holds the login token and the JWT access token together.
 */
package br.com.miretec.webservice.authentication

data class Tokens(
    val loginToken: String,
    val jwtAccessToken: String,
)
