package br.com.miretec.chat.domain.model

/**
 *  Enum that represents the possible states of a ChatMessageModel
 */
enum class ChatMessageStatus {
    /**
     * Only SENDING and FAILED have model shortcuts; SENT is read through isSuccess.
     */
    SENDING,
    SENT,
    FAILED
}
