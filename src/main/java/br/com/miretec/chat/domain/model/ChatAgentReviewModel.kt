/*
 * One review step: a title, a star level, and its selectable options, which default to an empty
 * list.
 */
package br.com.miretec.chat.domain.model

data class ChatAgentReviewModel(
    val title: String,
    val reviewType: ChatAgentReviewType,
    val options: List<ChatAgentReviewOptionModel> = emptyList()
)
