/*
 * Converts a post response into a PostDetailsModel and keeps the post only when its action maps to
 * a UI action. A failed mapping is recorded in the error logger and yields null. The author image,
 * when present, becomes an ImageUrl on the given base URL.
 */
package app.cards

import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import social.model.PostDetailsModel

class PostDetailsMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) {

    /**
     * The image string goes into DefaultUrl, the base URL stays separate, and the provider is
     * fixed to "backend".
     */
    private fun buildImageSource(baseImageUrl: String, image: String): ImageUrl {
        return ImageUrl(
            baseUrl = baseImageUrl,
            imageUrlType = ImageUrlType.DefaultUrl(image),
            provider = "backend"
        )
    }

    fun mapToPostCard(
        from: PostDetailsResponse,
        baseImageUrl: String,
        cardContentKey: String,
        cardId: String
    ): PostDetailsModel? {
        val cardAction = cardActionToUIMapper.mapFrom(from.action)

        // Records two entries under the same content key: first the card id, then the raw action
        // value.
        if (cardAction == null) {
            dynamicContentInvalidParamsStorage.addCardKey(cardContentKey, cardId)
            dynamicContentInvalidParamsStorage.addCardKey(cardContentKey, from.action)
        }

        // Returns null when the action did not map. The other fields are copied unchanged.
        return cardAction?.let {
            PostDetailsModel(
                id = from.id,
                authorImageUrl = if (from.authorImageUrl != null) buildImageSource(
                    baseImageUrl,
                    from.authorImageUrl
                ) else null,
                text = from.text,
                action = it,
                isFavorite = from.isFavorite,
                postDate = from.postDate,
                shareText = from.shareText
            )
        }
    }
}
