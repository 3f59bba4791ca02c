/*
 * Maps a link response to a ShareOrderLink whose shareOrderLink is the response's deeplink URL.
 */
package app.order.detail2

import app.order.share.ShareOrderLink
import br.com.miretec.waiting.share.data.api.model.CaltaNorLinkResponse

class CaltaNorLinkMapper {

    fun map(from: CaltaNorLinkResponse): ShareOrderLink {
        return ShareOrderLink(
            shareOrderLink = from.getDeeplinkURL()
        )
    }
}
