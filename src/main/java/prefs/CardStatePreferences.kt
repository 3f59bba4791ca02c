/*
 * Stores card state in SharedPreferences under three keys: a set of read cards, a set of viewed
 * cards and a count of not-viewed cards. Lists go in as string sets, so duplicates and order are
 * lost on write.
 */
package prefs

import android.content.SharedPreferences

class CardStatePreferences(
    private val preferences: SharedPreferences
) {

    fun addReadCard(card: String?) {
        card?.let {
            val readCards = getReadCards()
            // The whole stored set is read and written back, so re-adding a card already present
            // leaves it unchanged. A null card writes nothing.
            readCards += it
            preferences.edit().putStringSet("READ_CARDS", readCards.toSet()).apply()
        }
    }

    fun getNotViewedCardsCounter(): Int {
        return preferences.getInt("NOT_VIEWED_CARDS_COUNTER", 0)
    }

    fun getReadCards(): MutableList<String> =
        (preferences.getStringSet("READ_CARDS", emptySet()) ?: emptySet()).toMutableList()

    fun setNotViewedCardsCounter(count: Int) {
        preferences.edit().putInt("NOT_VIEWED_CARDS_COUNTER", count).apply()
    }
    fun setViewedCards(viewedCards: List<String>) {
        preferences.edit().putStringSet("VIEWED_CARDS", viewedCards.toSet()).apply()
    }

    fun getViewedCards(): MutableList<String> =
        (preferences.getStringSet("VIEWED_CARDS", emptySet()) ?: emptySet()).toMutableList()

}
