/*
 * Immutable chat template data: a required type plus item and button lists, with title, comment,
 * message and image all nullable.
 */
package br.com.miretec.chat.domain.model

import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

data class ChatTemplateModel(
    val type: ChatMessageTemplateType,
    val title: String?,
    val items: List<ChatTemplateItemModel>,
    val comment: String?,
    val message: String?,
    val image: ChatTemplateImageModel?,
    val buttons: List<ButtonMessageModel>
)
