/*
 * One template line: a title with an optional quantity that may be null.
 */
package br.com.miretec.chat.domain.model

data class ChatTemplateItemModel(
        val quantity: Int?,
        val title: String
)
