/*
 * Gives a message an optional author id and whether the current user sent it.
 */
package br.com.miretec.chat.domain.model

interface AuthorMessageModel {

    val authorId: String?

    val belongsToCurrentUser: Boolean
}
