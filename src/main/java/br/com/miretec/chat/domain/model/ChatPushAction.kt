/*
 * Lists the three outcomes a chat push can take.
 */
package br.com.miretec.chat.domain.model

enum class ChatPushAction {
    ALLOWED, SKIPPED, DENIED
}
