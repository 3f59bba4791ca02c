/*
 * Keeps a user's saved cards as a JSON array in a secure store, keyed by email under one setting
 * name. Reads go through loadSavedCards and writes through saveCards, and both filter with
 * isEligibleCard, so ineligible entries are dropped on read and never written. Add, delete and
 * update each load the list, change a copy and save the whole list back.
 */
package app.settings

import app.checkout.scenario.CheckoutScenario.AvailablePaymentsErrorScenario
import error.logging.ErrorLogger
import errors.ErrorModel
import app.json.converter.JsonConverter
import payment.failure.PaymentFailure
import app.payment.mapper.CardSharePreferenceMapper3
import app.payment.model.PaymentMethod3
import app.result2.Result2 as Result
import app.securestore.SecureStore
import br.com.miretec.payment.domain.models.CardSharePreferenceModel

class SavedCardsStorage(
    private val moshiConverter: JsonConverter,
    private val secureStore: SecureStore,
    private val onlinePaymentModelMapper: CardSharePreferenceMapper3,
    private val commonErrorLogger: ErrorLogger
) {
    private fun loadSavedCards(email: String): List<CardSharePreferenceModel> {
        return try {
            // A missing value returns an empty list at once, and any exception also yields an
            // empty list, so a failed read looks like having no cards.
            val savedCards: String = secureStore.load(email, "SETTING_CREDITCARDS") ?: return listOf()
            // The converter's error callback logs the failure, and a null result becomes an empty
            // list.
            val userCards = moshiConverter.fromJsonArray(savedCards, CardSharePreferenceModel::class.java) { throwable ->
                commonErrorLogger.log(AvailablePaymentsErrorScenario(throwable.message))
            } ?: listOf()
            userCards.filter { isEligibleCard(it) }
        } catch (e: Exception) {
            listOf()
        }
    }

    // A card is kept when it has a token and a masked number, or when its brand is a ticket brand
    private fun isEligibleCard(it: CardSharePreferenceModel) =
        !(it.ifoodTokenId.isNullOrEmpty() || it.number.length > 4) || it.cardUpdatedBrand?.name?.contains("TICKET", true) == true

    private fun isSameCard(newCard: PaymentMethod3.CardModel, savedCard: CardSharePreferenceModel): Boolean {
        // Cards match on the last four digits and a case-insensitive type; for example
        // "4111111111111234" matches a saved "1234" of the same type.
        return newCard.data.number.takeLast(4) == savedCard.number.takeLast(4) && newCard.code.code.name.equals(savedCard.type, true)
    }

    private fun saveCards(cards: List<CardSharePreferenceModel>, email: String): Boolean {
        val filteredCards = cards.filter { isEligibleCard(it) }
        val cardsJson = moshiConverter.toJsonArray(filteredCards, CardSharePreferenceModel::class.java) { throwable ->
            commonErrorLogger.log(AvailablePaymentsErrorScenario(throwable.message))
        }.orEmpty()
        // Success is whatever the secure store reports for this write.
        return secureStore.save(email, "SETTING_CREDITCARDS", cardsJson)
    }

    fun containsCard(card: PaymentMethod3.CardModel, email: String): Boolean {
        return getSavedCards(email).any {
            // The full number must equal the stored number exactly, while the type is compared
            // ignoring case.
            card.data.number == it.number && card.code.code.name.equals(it.type, ignoreCase = true)
        }
    }

    fun deleteCard(cardNumber: String, methodCode: String, email: String): Result<Unit, PaymentFailure> {
        val mutableList = loadSavedCards(email).toMutableList()
        // If nothing matches, the unchanged list is still saved, and success depends only on the
        // write.
        mutableList.removeAll { it.number == cardNumber && it.type.equals(methodCode, true) }
        return if (saveCards(mutableList, email)) Result.Success(Unit) else Result.Failure(PaymentFailure.DefaultFailure())
    }

    fun addCard(card: PaymentMethod3.CardModel, email: String): Result<Unit, ErrorModel> {
        val savedCard = onlinePaymentModelMapper.mapFrom(card)
        val mutableList = getSavedCards(email).toMutableList()
        // Ineligible saved cards are removed, and saveCards drops the new card if it is
        // ineligible itself.
        mutableList.removeAll { isSameCard(card, it) || !isEligibleCard(it) }
        // The new card is appended after the remaining saved cards.
        mutableList.add(savedCard)
        return if (saveCards(mutableList, email)) Result.Success(Unit) else Result.Failure(ErrorModel.Default())
    }

    fun updateCards(cards: List<CardSharePreferenceModel>, email: String) {
        val mutableList = getSavedCards(email).toMutableList()
        // An incoming card replaces a saved one when its number equals the saved number's last
        // four digits and the type matches ignoring case.
        mutableList.removeAll { savedCard ->
            cards.any { card ->
                card.number == savedCard.number.takeLast(4) && card.type.equals(savedCard.type, true)
            } || !isEligibleCard(savedCard)
        }
        mutableList.addAll(cards)
        // The result of the write is discarded, so a failed save is not reported to the caller.
        saveCards(mutableList, email)
    }

    fun getSavedCards(email: String): List<CardSharePreferenceModel> {
        // Callers get the list already filtered by isEligibleCard.
        return loadSavedCards(email)
    }
}
