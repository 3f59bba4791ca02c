/*
 * Holds a name and a Facebook id that may be null.
 */
package br.com.miretec.core.model

data class EvaluationAccount(
    val name: String,
    val facebookId: String?
)
