/*
 * Callback that receives the media message the user tapped.
 */
package app.chat.ui2

import br.com.miretec.chat.domain.model.ChatMessage

interface MediaMessageListener {
    fun onMediaClick(mediaMessage: ChatMessage.MediaMessage)
}
