/*
 * Declares the check that tells whether an author id belongs to the current user.
 */
package app.chat.messages

interface MessageBelongsToCurrentUser {

    fun isAuthoredBy(authorId: String): Boolean
}
