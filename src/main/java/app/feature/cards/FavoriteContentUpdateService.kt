/*
 * Contract for toggling favorites; failures carry a result with updated cards.
 */
package app.feature.cards

import app.card.core.Card2
import app.result2.Result2
import favorites2.FavoriteContent

interface FavoriteContentUpdateService {
    suspend fun update(
        content: FavoriteContent,
        allCards: List<Card2>
    ): Result2<Unit, FavoriteContentUpdateResult>
}
