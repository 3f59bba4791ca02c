/*
 * Turns one SocialPostCardModel into a list holding a single SocialPostCard. It builds an optional
 * post detail card, maps each content entry through PostContentMapper using its index as position,
 * and derives like data from the post's reaction and first content entry. The favorites flag is
 * read from config once, on first use, and reused for every later map call on this instance.
 */
package app.feed.post

import app.cards.PostDetailCardMapper
import app.cards.mapping.CardModelMapper
import app.cards.model.SocialPostCardModel
import app.card.core.Card2
import app.favorites.FavoriteEnvVarConfig
import app.like.data.LikeData
import app.social.post.SocialPostCard
import app.social.post.SocialPostCardData
import app.social.post.SocialPostCardReactions
import social.model.ReactionCount.ReactionCountValue
import social.model.SocialPostCardContentModel.SocialPostCardContentImageModel

internal class PostItemMapper(
    private val postDetailMapper: PostDetailCardMapper,
    private val contentMapper: PostContentMapper,
    favoriteEnvVarConfigService: FavoriteEnvVarConfig
) : CardModelMapper<SocialPostCardModel> {
    /**
     * lazy runs the config lookup on first access only, so a config change after that is not seen
     * by this mapper.
     */
    private val favoriteEnabledLazy = lazy {
        favoriteEnvVarConfigService.isFavoritesEnabled(true)
    }

    private fun buildLikeAction(
        authorId: String?,
        postId: String,
        contentId: String,
        actionScheme: String? = null,
        likeReaction: ReactionCountValue?
    ): LikeData? {
        // Like data needs both an author and a reaction; if either is null the card gets no
        // LikeData.
        return if (authorId != null && likeReaction != null) {
            LikeData(
                authorId = authorId,
                postId = postId,
                contentId = contentId,
                actionScheme = actionScheme,
                isLiked = likeReaction.isReacted,
                count = likeReaction.count
            )
        } else {
            null
        }
    }

    override fun map(from: SocialPostCardModel, sectionId: String?): List<Card2> {
        val postDetails = from.postDetails
        val postDetailCard = postDetails?.let {
            postDetailMapper.toCardModel(
                postDetails = it,
                cardId = from.id,
                sectionId = sectionId,
                isFavoriteButtonEnabled = isFavoriteEnabled()
            )
        }
        // Uses the post detail id when details exist and otherwise the model's authorId; this
        // value is what content and like data receive as their author id.
        val cardId = postDetails?.id ?: from.authorId
        // Produces one entry per content item, null for non-images: for content [image A, video,
        // image B] the list is [A, null, B].
        val images = from.content.map {
            when (it) {
                is SocialPostCardContentImageModel -> it.imageUrl
                else -> null
            }
        }
        val content = from.content.mapIndexed { index, socialPostCardContentModel ->
            contentMapper.map(
                authorId = cardId ?: "",
                content = socialPostCardContentModel,
                cardId = from.id,
                sectionId = sectionId,
                position = index,
                images = images
            )
        }

        val cardPostReactions = SocialPostCardReactions(
            shareAction = from.shareAction
        )

        val likeData = buildLikeAction(
            cardId,
            from.id,
            from.content.first().id,
            null,
            from.likeReaction
        )

        val socialPostCardData =
            SocialPostCardData(
                postDetail = postDetailCard,
                content = content,
                reactions = cardPostReactions,
                likeData = likeData,
                ratio = from.ratio
            )

        val postItem = SocialPostCard(
            cardId = from.id,
            sectionId = sectionId,
            content = socialPostCardData
        )
        // Always returns exactly one card for one model.
        return listOf(postItem)
    }

    private fun isFavoriteEnabled(): Boolean = favoriteEnabledLazy.value
}
