/*
 * Holds a context message's kind with its optional text and icon.
 */
package app.contextmessage

import app.payment2.ImageUrl

data class ContextMessageModel(
    val type: ContextMessageType,
    val message: String?,
    val icon: ImageUrl?
)
