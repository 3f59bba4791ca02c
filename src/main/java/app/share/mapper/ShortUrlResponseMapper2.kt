/*
 * Converts a ShortUrlResponse into a ShortUrl, turning each null link into an empty string so the
 * result never holds null.
 */
package app.share.mapper

import br.com.miretec.custom.share.data.remote.response.ShortUrlResponse
import share.domain.ShortUrl

internal class ShortUrlResponseMapperImpl : ShortUrlResponseMapper {
    override fun map(response: ShortUrlResponse): ShortUrl {
        val fullLink = response.fullLink ?: ""
        val shortLink = response.shortLink ?: ""

        return ShortUrl(fullLink = fullLink, shortLink = shortLink)
    }
}
