/*
 * Contract that groups several concerns: saved cards keyed by email, payment brand (TicketType)
 * settings, a per-user new-badge flag, a stored Long expiry value, and an in-memory cache of
 * payment method groups keyed by id.
 */
package payment.data

import errors.ErrorModel
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.TicketType
import app.result2.Result2
import br.com.miretec.payment.domain.models.CardSharePreferenceModel
import payment.failure.PaymentFailure

interface PaymentCardRepository {
    suspend fun addCard(cardNumber: String, methodCode: String, email: String): Result2<Unit, PaymentFailure>
    suspend fun saveCards(cards: List<CardSharePreferenceModel>, email: String)
    /**
     * Not suspending, unlike the card calls, so it can be called outside a coroutine.
     */
    fun markNewBadgeSeen(userId: String)
    suspend fun updateCard(card: CardModel, email: String): Result2<Unit, ErrorModel>
    suspend fun updateCardDetails(card: CardModel, email: String): Result2<Unit, ErrorModel>
    suspend fun getCards(email: String): List<CardSharePreferenceModel>
    /**
     * Not suspending, so it can run alongside the synchronous cache getter and setter below.
     */
    fun clearCache()
    suspend fun getPaymentBrands(): List<TicketType>
    suspend fun setDefaultBrand(brand: TicketType)
    suspend fun deleteBrand(brand: TicketType)
    /**
     * Paired with setCacheExpiry, and the value is a Long.
     */
    fun getCacheExpiry(): Long
    fun setCacheExpiry(expiry: Long)
    suspend fun isCardEligible(card: CardModel, email: String): Boolean
    fun cachePayments(id: String, payments: List<PaymentMethodGroup>)
    /**
     * Nullable return, so callers must handle an id with nothing cached.
     */
    fun getCachedPayments(id: String): List<PaymentMethodGroup>?
}
