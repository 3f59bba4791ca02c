/*
 * Decides authorship by comparing the author id with the uuid stored in session preferences.
 */
package app.chat.messages

import app.session7.SessionPrefs

class SessionMessageBelongsToCurrentUser(
    private val sessionPrefs: SessionPrefs
) : MessageBelongsToCurrentUser {

    override fun isAuthoredBy(authorId: String): Boolean = sessionPrefs.getUuid() == authorId
}
