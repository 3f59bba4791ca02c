package br.com.miretec.chat.domain.model

/**
 * Capabilities supported by the chat
 */
data class ChatCapabilitiesModel(
    val isSendImageAvailable: Boolean,
    val isReportAvailable: Boolean,
    val isEvaluationAvailable: Boolean
)
