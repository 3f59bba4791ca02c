/*
 * A titled list of review options; both fields have defaults, so a no-argument instance is valid.
 */
package br.com.miretec.chat.domain.model

data class ChatResolutionReviewOptionSetModel(
    val title: String = "",
    val options: List<ResolutionReviewOptionModel> = emptyList()
)
