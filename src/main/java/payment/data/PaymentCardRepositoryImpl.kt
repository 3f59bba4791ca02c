/*
 * Implements PaymentCardRepository by delegating to other stores. SavedCardsStorage handles cards,
 * PaymentPreferences handles brands and the stored expiry, a plain SharedPreferences holds the
 * badge flag, and PaymentCardCache holds fetched payment groups. Successful card writes empty the
 * whole memory cache, so cached groups must be put back through cachePayments.
 */
package payment.data

import android.content.SharedPreferences
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.TicketType
import app.settings.PaymentPreferences
import app.settings.SavedCardsStorage
import app.result2.ifSuccess
import br.com.miretec.payment.domain.models.CardSharePreferenceModel

class PaymentCardRepositoryImpl(
    private val paymentPreferences: PaymentPreferences,
    private val cardPreferences: SavedCardsStorage,
    private val paymentMemoryCache: PaymentCardCache,
    private val sessionSharedPreferences: SharedPreferences
) : PaymentCardRepository {

    /**
     * Reads the value that setCacheExpiry writes, through the getNewTagId and saveNewTagId pair.
     */
    override fun getCacheExpiry(): Long = paymentPreferences.getNewTagId()

    override suspend fun addCard(cardNumber: String, methodCode: String, email: String) =
        cardPreferences.deleteCard(cardNumber, methodCode, email)
            .ifSuccess {
                paymentMemoryCache.clear()
            }

    override suspend fun saveCards(cards: List<CardSharePreferenceModel>, email: String) =
        cardPreferences.updateCards(cards, email)

    /**
     * Stores true under a per-user key. apply writes to disk asynchronously but updates the
     * in-memory preferences at once.
     */
    override fun markNewBadgeSeen(userId: String) {
        sessionSharedPreferences.edit()
            .putBoolean(badgeKey(userId), true)
            .apply()
    }

    override suspend fun updateCard(card: CardModel, email: String) =
        cardPreferences.addCard(card, email)
            .ifSuccess {
                paymentMemoryCache.clear()
            }

    /**
     * Uses the same storage call and the same cache clearing as updateCard.
     */
    override suspend fun updateCardDetails(card: CardModel, email: String) =
        cardPreferences.addCard(card, email)
            .ifSuccess {
                paymentMemoryCache.clear()
            }

    override suspend fun getCards(email: String) = cardPreferences.getSavedCards(email)

    /**
     * Empties only the in-memory payment cache, leaving saved cards and brands untouched.
     */
    override fun clearCache() = paymentMemoryCache.clear()

    override suspend fun getPaymentBrands() = paymentPreferences.loadAuthenticatedTickets()

    override suspend fun setDefaultBrand(brand: TicketType) =
        paymentPreferences.saveTicketAuthentication(brand)

    override suspend fun deleteBrand(brand: TicketType) =
        paymentPreferences.removeTicketAuthentication(brand)

    override fun setCacheExpiry(expiry: Long) = paymentPreferences.saveNewTagId(expiry)

    /**
     * A card counts as eligible exactly when the saved-card storage already contains it for that
     * email.
     */
    override suspend fun isCardEligible(card: CardModel, email: String): Boolean {
        return cardPreferences.containsCard(card, email)
    }

    /**
     * Goes straight to PaymentCardCache, so the entry falls under CalriRel.policies.
     */
    override fun cachePayments(id: String, payments: List<PaymentMethodGroup>) =
        paymentMemoryCache.putPayments(id, payments)

    override fun getCachedPayments(id: String) = paymentMemoryCache.getPayments(id)

    /**
     * For example, userId "42" gives the key KEY_PAYMENT_NEW_BADGE_42, so each user has a separate
     * flag.
     */
    private fun badgeKey(userId: String): String {
        return "KEY_PAYMENT_NEW_BADGE_" + userId
    }
}
