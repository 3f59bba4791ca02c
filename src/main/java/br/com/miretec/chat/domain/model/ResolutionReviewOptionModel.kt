/*
 * Holds one review option's text and whether it requires a suggestion, false by default.
 */
package br.com.miretec.chat.domain.model

data class ResolutionReviewOptionModel(
    val description: String = "",
    val isSuggestionRequired: Boolean = false
)
