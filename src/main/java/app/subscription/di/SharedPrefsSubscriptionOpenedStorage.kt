/*
 * Records, per user id, a true flag in SharedPreferences under a key built from that id; a user
 * who was never marked reads as false.
 */
package app.subscription.di

import android.content.SharedPreferences

class SharedPrefsSubscriptionOpenedStorage(private val preferences: SharedPreferences) : SubscriptionOpenedStorage {

    override fun markOpened(userId: String) {
        preferences.edit().putBoolean(keyFor(userId), true).apply()
    }

    private fun keyFor(userId: String) = "subscription_opened_at_least_once_$userId"

    override fun wasOpened(userId: String) = preferences.getBoolean(keyFor(userId), false)
}
