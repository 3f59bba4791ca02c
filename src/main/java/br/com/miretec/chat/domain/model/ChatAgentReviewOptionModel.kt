/*
 * One selectable review option, with a flag saying whether a suggestion is required.
 */
package br.com.miretec.chat.domain.model

data class ChatAgentReviewOptionModel(
    val title: String,
    val isSuggestionRequired: Boolean
)
