/*
 * Declares the loyalty data operations: loading all cards or one by merchant id, tracking viewed
 * cards and viewed dialogs as separate lists, keeping a not-viewed counter, and clearing cached
 * cards. Only clearLocalCache is not suspending, so it can be called outside a coroutine.
 */
package loyalty.repository

import app.result2.Result2
import br.com.miretec.loyalty.data.entity.LoyaltyCardViewedEntity
import errors.ErrorModel
import loyalty.LoyaltyCard

interface LoyaltyRepository {
    suspend fun getAllLoyaltyCards(): Result2<List<LoyaltyCard>, ErrorModel>
    suspend fun getNotViewedCount(): Int
    suspend fun reduceNotViewedCount(quantity: Int)
    suspend fun getViewedLoyaltyCards(): List<LoyaltyCardViewedEntity>
    suspend fun saveViewedLoyaltyCards(viewedLoyaltyCards: List<LoyaltyCardViewedEntity>)
    suspend fun getViewedDialogCards(): List<LoyaltyCardViewedEntity>
    suspend fun saveViewedDialogCards(viewedLoyaltyCards: List<LoyaltyCardViewedEntity>)
    suspend fun isDialogViewed(loyaltyCard: LoyaltyCard): Boolean
    suspend fun saveViewedDialogCard(loyaltyCard: LoyaltyCard)
    suspend fun cacheLoyaltyCards(loyaltyCards: List<LoyaltyCard>)
    suspend fun getLoyaltyCard(merchantId: String): Result2<LoyaltyCard, ErrorModel>
    fun clearLocalCache()
}
