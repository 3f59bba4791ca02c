/*
 * Serves loyalty cards from a local card cache, falling back to remote, and records viewing state
 * locally. Viewed cards and viewed dialogs share one PrefsListStore and are kept apart only by the
 * keys KEY_VIEWED_LOYALTY and KEY_VIEWED_LOYALTY_DIALOG. A QuantityStore holds the not-viewed
 * count. Remote results reach the card cache only through loadAllLoyaltyCards.
 */
package loyalty.repository

import app.loyalty.MerchantRepository
import app.loyalty.OfferCache
import app.loyalty.PrefsListStore
import app.loyalty.QuantityStore
import app.loyalty.mapping.toLoyaltyCardViewedEntity
import app.result2.Result2
import br.com.miretec.loyalty.data.entity.LoyaltyCardViewedEntity
import errors.ErrorModel
import loyalty.LoyaltyCard

class AppLoyaltyRepository(
    private val remoteDataSource: MerchantRepository,
    private val localDataSource: OfferCache,
    private val viewedLoyaltyLocalDataSource: PrefsListStore<LoyaltyCardViewedEntity>,
    private val notViewedLoyaltyLocalDataSource: QuantityStore
) : LoyaltyRepository {

    // Uses the locally cached cards when present, otherwise loads them from remote.
    override suspend fun getAllLoyaltyCards(): Result2<List<LoyaltyCard>, ErrorModel> {
        // A cached empty list is non-null, so it is returned as success without calling remote.
        return localDataSource.loadItems()?.let { Result2.Success(it) } ?: loadAllLoyaltyCards()
    }

    override suspend fun saveViewedLoyaltyCards(viewedLoyaltyCards: List<LoyaltyCardViewedEntity>) {
        viewedLoyaltyLocalDataSource.saveList(viewedLoyaltyCards, "KEY_VIEWED_LOYALTY")
    }

    override suspend fun cacheLoyaltyCards(loyaltyCards: List<LoyaltyCard>) {
        // Appends the cards, converted to viewed entities, to the KEY_VIEWED_LOYALTY list; the
        // card cache is not touched.
        viewedLoyaltyLocalDataSource.addItems(loyaltyCards.map { it.toLoyaltyCardViewedEntity() }, "KEY_VIEWED_LOYALTY")
    }

    override suspend fun saveViewedDialogCard(loyaltyCard: LoyaltyCard) {
        viewedLoyaltyLocalDataSource.addItem(loyaltyCard.toLoyaltyCardViewedEntity(), "KEY_VIEWED_LOYALTY_DIALOG")
    }

    override suspend fun saveViewedDialogCards(viewedLoyaltyCards: List<LoyaltyCardViewedEntity>) {
        viewedLoyaltyLocalDataSource.saveList(viewedLoyaltyCards, "KEY_VIEWED_LOYALTY_DIALOG")
    }


    suspend fun loadAllLoyaltyCards(): Result2<List<LoyaltyCard>, ErrorModel> {
        val response = remoteDataSource.fetchMerchants()
        // Only a success is cached; a failure is returned as is and leaves any cached cards in
        // place.
        if (response is Result2.Success) {
            localDataSource.saveItems(response.value)
        }
        return response
    }

    override suspend fun getNotViewedCount(): Int {
        return notViewedLoyaltyLocalDataSource.getQuantity()
    }

    override suspend fun reduceNotViewedCount(quantity: Int) {
        // The quantity is passed straight to the store's updateQuantity.
        notViewedLoyaltyLocalDataSource.updateQuantity(quantity)
    }

    override fun clearLocalCache() {
        // Clears only the card cache; the viewed lists and the count stay.
        localDataSource.clear()
    }

    override suspend fun getViewedLoyaltyCards(): List<LoyaltyCardViewedEntity> {
        return viewedLoyaltyLocalDataSource.getList("KEY_VIEWED_LOYALTY")
    }

    override suspend fun getViewedDialogCards(): List<LoyaltyCardViewedEntity> {
        return viewedLoyaltyLocalDataSource.getList("KEY_VIEWED_LOYALTY_DIALOG")
    }

    override suspend fun isDialogViewed(loyaltyCard: LoyaltyCard): Boolean {
        // Matching relies on how the store compares the converted entity with the stored ones.
        return viewedLoyaltyLocalDataSource.containsItem(
            loyaltyCard.toLoyaltyCardViewedEntity(),
            "KEY_VIEWED_LOYALTY_DIALOG"
        )
    }

    override suspend fun getLoyaltyCard(merchantId: String): Result2<LoyaltyCard, ErrorModel> {
        // Always goes to remote; the card cache is neither read nor written.
        return remoteDataSource.fetchMerchant(merchantId)
    }

}
