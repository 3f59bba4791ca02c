/*
 * Pairs a required code string with an optional reason that defaults to null.
 */
package br.com.miretec.webservice.response.plus

data class Status(
    val code: String,
    val reason: String? = null
)
