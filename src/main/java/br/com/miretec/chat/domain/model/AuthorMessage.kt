/*
 * Marks whether a message was sent by the user or not.
 */
package br.com.miretec.chat.domain.model

interface AuthorMessage {

    val isFromUser: Boolean
}
