/*
 * Turns a backend image response into an AnimationSource chosen by its media kind, returning null
 * when the response or its type is absent.
 */
package app.discovery.card

import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.AnimationSource
import br.com.miretec.nortalin.data.response.card.data.ImageUrlInfoCardDataResponse
import discovery.card.MediaKind

class ImageUrlInfoMapper() {

    fun mapImageUrl(response: ImageUrlInfoCardDataResponse?, baseImageUrl: String): AnimationSource? =
        when (response?.type) {
            MediaKind.ANIMATION -> AnimationSource.UrlAnimation(url = response.url)
            // A static image keeps the response url as default content next to the given
            // baseImageUrl, tagged with the backend provider.
            MediaKind.IMAGE -> AnimationSource.StaticImage(
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(defaultContent = response.url),
                    provider = "backend"
                )
            )
            null -> null
        }
}
