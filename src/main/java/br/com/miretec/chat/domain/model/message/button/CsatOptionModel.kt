/*
 * A single CSAT option that holds only its text.
 */
package br.com.miretec.chat.domain.model.message.button

data class CsatOptionModel(
    val text: String
)
