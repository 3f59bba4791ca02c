/*
 * Maps a social image card model into a list that holds exactly one social image card. The author
 * header is built through the post detail mapper. Each content entry is mapped by
 * PostContentUiMapper with its index as position. The share action is wrapped, and like data is
 * attached only when both an author id and a like reaction exist. The favorites flag is read from
 * config once and then kept.
 */
package app.postcard

import app.cards.PostDetailCardMapper
import app.cards.mapping.CardModelMapper
import app.card.core.Card2
import app.cards.model.SocialImageCardModel
import app.favorites.FavoriteEnvVarConfig
import app.like.data.LikeData
import social.model.ReactionCount.ReactionCountValue
import socialimage.card.SocialImageCard
import socialimage.card.SocialImageCardData
import socialimage.card.SocialImageCardReactions

internal class PostDetailItemsMapper(
    private val postDetailMapper: PostDetailCardMapper,
    private val contentMapper: PostContentUiMapper,
    favoriteEnvVarConfigService: FavoriteEnvVarConfig
) : CardModelMapper<SocialImageCardModel> {

    /**
     * Lazy, so isFavoritesEnabled(true) runs at most once per mapper. That happens the first time
     * a post that has postDetails is mapped, because only that path reads the flag.
     */
    private val favoriteEnvVarConfig: Lazy<Boolean> =
        lazy {
            favoriteEnvVarConfigService.isFavoritesEnabled(true)
        }

    private fun createLikeAction(
        authorId: String?,
        postId: String,
        contentId: String,
        actionScheme: String?,
        likeReaction: ReactionCountValue?
    ): LikeData? {
        // Returns null unless both authorId and likeReaction are present. isLiked and count are
        // copied straight from the reaction.
        return if (authorId != null && likeReaction != null) {
            LikeData(
                authorId = authorId,
                postId = postId,
                contentId = contentId,
                actionScheme = actionScheme,
                isLiked = likeReaction.isReacted,
                count = likeReaction.count
            )
        } else null
    }

    override fun map(from: SocialImageCardModel, sectionId: String?): List<Card2> {
        val socialAuthor = from.postDetails

        val socialAuthorItem = socialAuthor?.let {
            postDetailMapper.toCardModel(
                it,
                from.id,
                sectionId,
                isFavoriteEnabled()
            )
        }
        // Prefers the id in postDetails over from.authorId. If both are null, the content items
        // get an empty string, while createLikeAction gets null and produces no like data.
        val authorId = from.postDetails?.id ?: from.authorId
        // Every content item receives the full list of image URLs, not just its own.
        val imageUrls = from.content.map {
            it.imageUrl
        }

        val items = from.content.mapIndexed { index, item ->
            contentMapper.mapToPostItem(
                content = item,
                cardId = from.id,
                sectionId = sectionId,
                position = index,
                authorId = authorId ?: "",
                images = imageUrls
            )
        }

        val share = SocialImageCardReactions(
            shareAction = from.shareAction
        )

        // Requires at least one content entry, because last() throws on an empty list. The like is
        // tied to the last entry's id and action type.
        val likeAction = createLikeAction(
            authorId = authorId,
            postId = from.id,
            contentId = from.content.last().id,
            actionScheme = from.content.last().action?.actionType,
            likeReaction = from.likeReaction
        )

        val data = SocialImageCardData(
            postDetail = socialAuthorItem,
            content = items,
            reactions = share,
            likeData = likeAction
        )

        return listOf(
            SocialImageCard(
                cardId = from.id,
                sectionId = sectionId,
                content = data
            )
        )
    }

    private fun isFavoriteEnabled(): Boolean =
        favoriteEnvVarConfig.value
}
