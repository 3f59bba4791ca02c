/*
 * Builds the share action for a social image card from the raw response data. Returns null when
 * there is no share text. Otherwise it is an OpenCustomShareAction that links to the share text
 * and carries one image, one description and one screen-seen entry per content item, with
 * Instagram blocked.
 */
package app.cards

import app.action.CardAction
import app.action2.OpenCustomShareAction
import app.share.di2.ScreenSeenParameter
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import share2.ShareBlock.INSTAGRAM
import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.image.SocialImageContentResponse

internal class SocialImageShareActionFactory {

    /**
     * Wraps each raw URL, in order, as a default-type ImageUrl on the base image URL, tagged with
     * the provider "backend".
     */
    private fun toImageShareItems(
        baseImageUrl: String,
        images: List<String>
    ): List<ImageUrl> = images.map { URL ->
        ImageUrl(
            baseUrl = baseImageUrl,
            imageUrlType = ImageUrlType.DefaultUrl(URL),
            provider = "backend"
        )
    }

    /**
     * A null or empty shareText gives null. For two contents, the imageUrl, imageString,
     * description and screenSeen lists each get two entries in content order. Missing post details
     * turn name and merchantId into "".
     */
    fun createShareAction(
        baseImageUrl: String,
        shareText: String?,
        postDetails: PostDetailsResponse?,
        contents: List<SocialImageContentResponse>
    ): CardAction? = shareText
        ?.takeUnless { it.isEmpty() }
        ?.let {
            // The raw URLs go both into the ImageUrl items and, unchanged, into imageString.
            val imageUrls = contents.map {
                it.imageUrl
            }
            val items = toImageShareItems(baseImageUrl, imageUrls)
            OpenCustomShareAction(
                name = postDetails?.text.orEmpty(),
                merchantId = postDetails?.id.orEmpty(),
                link = it,
                imageUrl = items,
                imageString = imageUrls,
                description = contents.map { it.text.orEmpty() },
                screenSeen = contents.map { ScreenSeenParameter("feed", it.id) },
                blockList = listOf(INSTAGRAM)
            )
        }
}
