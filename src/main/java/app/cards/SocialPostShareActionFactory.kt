/*
 * Builds the share action for a social post card with photo and video contents. Returns null when
 * there is no share text. The image and video lists keep one entry per content, aligned by
 * position, with null where a content contributes nothing to that list.
 */
package app.cards

import app.action.CardAction
import app.action2.OpenCustomShareAction
import app.share.di2.ScreenSeenParameter
import share2.ShareBlock.INSTAGRAM
import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostContent
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostImageDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostVideoDetailsResponse
import discovery.social.post.SocialPostType

internal class SocialPostShareActionFactory {

    /**
     * A null or empty shareText gives null. Each content must be an image response when its type
     * names PHOTO, and a video response otherwise, to match the casts below.
     */
    fun createShareAction(
        baseImageUrl: String,
        shareText: String?,
        postDetails: PostDetailsResponse?,
        contents: List<SocialPostContent>
    ): CardAction? = shareText
        ?.takeUnless { it.isEmpty() }
        ?.let {
            val items = contents.map { URL ->
                when (URL.contentDescription) {
                    // A photo shares its own image URL. For a non-photo content, an image entry is
                    // added only when it has no video URL, and that entry uses the author image,
                    // or "" if there are no post details.
                    SocialPostType.PHOTO.name -> toImageItem(
                        baseImageUrl = baseImageUrl,
                        imageUrl = (URL as SocialPostImageDetailsResponse).details.imageUrl
                    )

                    else -> when ((URL as SocialPostVideoDetailsResponse).details.videoUrl) {
                        null -> toImageItem(
                            baseImageUrl = baseImageUrl,
                            imageUrl = postDetails?.authorImageUrl.orEmpty()
                        )

                        else -> null
                    }
                }
            }
            // A video content gives its URL, or "" when it has none, and any other content gives
            // null. For [photo, video with URL v], items are [photo image, null] and videoUrls are
            // [null, v].
            val videoUrls = contents.map { URL ->
                if (URL.contentDescription == SocialPostType.VIDEO.name)
                    (URL as SocialPostVideoDetailsResponse).details.videoUrl.orEmpty()
                else
                    null
            }
            // The video URL list is passed as imageString. Descriptions default to "" per content,
            // and every screen-seen entry uses "feed" with the content id.
            OpenCustomShareAction(
                name = postDetails?.text.orEmpty(),
                merchantId = postDetails?.id.orEmpty(),
                link = it,
                imageUrl = items,
                imageString = videoUrls,
                description = contents.map { content -> content.text.orEmpty() },
                screenSeen = contents.map { content -> ScreenSeenParameter("feed", content.id) },
                blockList = listOf(INSTAGRAM)
            )
        }
}
