/*
 * Contract for toggling a post's like: success carries nothing, and failure carries a
 * LikeContentResult.
 */
package app.merchant.errors

import app.card.core.Card
import app.like.data.LikeData
import app.result2.Result2

interface LikeContentUpdateService {

    suspend fun updateContent(
            content: LikeData,
            allCards: List<Card>
    ): Result2<Unit, LikeContentResult>

}
