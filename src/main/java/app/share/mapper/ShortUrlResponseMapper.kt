/*
 * Contract for converting a short URL response into the domain ShortUrl.
 */
package app.share.mapper

import br.com.miretec.custom.share.data.remote.response.ShortUrlResponse
import share.domain.ShortUrl

internal interface ShortUrlResponseMapper {
    fun map(response: ShortUrlResponse): ShortUrl
}
