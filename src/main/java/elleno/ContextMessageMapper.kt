/*
 * Turns a context message response into a UI model and resolves its optional icon against a base
 * image URL.
 */
package elleno

import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse

class ContextMessageMapper {

    fun map(from: ContextMessageResponse?, baseImageUrl: String): ContextMessageModel? = from?.let {
        // This return leaves map itself, not just the let block, so a type that fromValue cannot
        // resolve discards the whole message.
        val contextMessageType = ContextMessageType.fromValue(it.type) ?: return null
        val message = it.message
        val iconUrl = it.icon?.let {
            // With no icon in the response, the model gets a null icon URL.
            ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend")
        }

        ContextMessageModel(contextMessageType, message, iconUrl)
    }

}
