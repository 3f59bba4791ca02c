/*
 * Boolean shortcuts for ChatMessageStatus, each true for exactly one of its three states.
 */
package br.com.miretec.chat.domain.model

val ChatMessageStatus.isSending: Boolean
    get() = this == ChatMessageStatus.SENDING

val ChatMessageStatus.isSuccess: Boolean
    get() = this == ChatMessageStatus.SENT

val ChatMessageStatus.isFailure: Boolean
    get() = this == ChatMessageStatus.FAILED
