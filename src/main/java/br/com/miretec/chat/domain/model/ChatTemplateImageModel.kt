/*
 * Holds the host string for a chat template image.
 */
package br.com.miretec.chat.domain.model

data class ChatTemplateImageModel(
        val host: String
)
