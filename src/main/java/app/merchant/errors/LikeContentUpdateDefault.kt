/*
 * Flips a post's like state optimistically, sends the matching reaction, and on failure builds a
 * card list with the old state restored. updateContent negates isLiked and adjusts the count on
 * the passed LikeData before any network call, then takes the add or the remove path. Both paths
 * share changeLikeContent, which rewrites one card through its ContentStore and passes the rest of
 * the list through.
 */
package app.merchant.errors

import app.card.core.Card
import app.like.data.LikeData
import app.feature.ep0.DetailedReactionSender
import app.feature.ep0.ReactionSender
import app.feature.ep0.ReactionType
import app.result2.Result2
import app.card.base.ContentStore
import app.like.data.LikeDataCopier

internal class LikeContentUpdateDefault(
        private val addReactionUseCase: ReactionSender,
        private val removeReactionUseCase: DetailedReactionSender
) : LikeContentUpdateService {

    override suspend fun updateContent(
            content: LikeData,
            allCards: List<Card>
    ): Result2<Unit, LikeContentResult> {

        val isLiked = !content.isLiked

        // The caller's LikeData is changed in place, so the new state is visible to anyone holding
        // it before the reaction result arrives.
        content.isLiked = isLiked

        return when {
            isLiked -> {
                addLike(content, allCards)
            }
            else -> {
                removeLike(content, allCards)
            }
        }
    }

    private suspend fun addLike(
            content: LikeData,
            allCards: List<Card>
    ): Result2<Unit, LikeContentResult> {
        // A missing count is treated as zero likes, so the first like yields 1.
        content.count = if (content.count != null) {
            content.count!! + 1
        } else {
            1
        }

        val result = addReactionUseCase.sendReaction(content.authorId, content.postId, ReactionType.LIKE)

        return when (result) {
            is Result2.Success -> {
                Result2.Success(Unit)
            }

            is Result2.Failure -> {
                // Passing false with the already incremented count restores the old total: a count
                // of 4 becomes 5 above, and the store gets 4 with the like removed.
                val result = changeLikeContent(false, content, allCards)
                Result2.Failure(LikeContentResult.AddLikeResult(result))
            }

        }
    }

    private suspend fun removeLike(
            content: LikeData,
            allCards: List<Card>
    ): Result2<Unit, LikeContentResult> {

        // A missing count becomes 0 rather than -1.
        content.count = if (content.count != null) {
            content.count!! - 1
        } else {
            0
        }


        val result = removeReactionUseCase.sendReaction(content.authorId, content.postId, ReactionType.LIKE)

        return when (result) {
            is Result2.Success -> {
                Result2.Success(Unit)
            }

            is Result2.Failure -> {

                // Passing true adds one back to the decremented count: 5 goes to 4 above, and the
                // store gets 5 again, marked liked.
                val result = changeLikeContent(true, content, allCards)

                Result2.Failure(LikeContentResult.RemoveLikeResult(result))

            }

        }
    }


    // Updates the like state on the first card store that holds the content; other cards are kept as they are.
    private suspend fun changeLikeContent(
            isLiked: Boolean,
            content: LikeData,
            allCards: List<Card>
    ): List<Card> {

        // Set once a matching store is found, so later stores holding the same post are passed
        // through unchanged.
        var isAdded = false


        return allCards.map {

            if (!isAdded && it is ContentStore<*>) {
                @Suppress("UNCHECKED_CAST")
                val store = it as ContentStore<Any?>
                // Only a store whose item for this post id is a LikeDataCopier is changed; any
                // other store falls to the pass-through branch.
                val copier = store.load(content.postId) as? LikeDataCopier

                if (copier != null) {
                    isAdded = true

                    val likeCount = if (content.count == null) {
                        null
                    } else if (isLiked) {
                        content.count!! + 1
                    } else {
                        content.count!! - 1
                    }

                    val newCopier = copier.withLikeState(isLiked, likeCount)

                    // The store gives back the card that holds the new like state.
                    store.update(copier, newCopier)

                } else {
                    it
                }

            } else {
                it
            }


        }


    }


}
