/*
 * Stores one integer, the count of loyalty cards not yet viewed, in SharedPreferences under a
 * single fixed key.
 */
package app.loyalty.factories

import android.content.SharedPreferences
import app.loyalty.QuantityStore

class NotViewedLoyaltyCardsStore(private val preferences: SharedPreferences) : QuantityStore {

    override suspend fun updateQuantity(quantity: Int) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putInt(KEY_NOT_VIEWED_LOYALTY_CARDS, quantity).apply()
    }

    override suspend fun getQuantity(): Int {
        // Returns 0 when no count has been stored yet.
        return preferences.getInt(KEY_NOT_VIEWED_LOYALTY_CARDS, 0)
    }

    companion object {
        private const val KEY_NOT_VIEWED_LOYALTY_CARDS = "KEY_NOT_VIEWED_LOYALTY_CARDS"
    }
}
