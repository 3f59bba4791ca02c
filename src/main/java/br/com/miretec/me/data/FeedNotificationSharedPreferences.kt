/*
 * Keeps the read feed card strings as a string set in the injected NOTIFICATION preferences and
 * converts between a list and a set on each read and write.
 */
package br.com.miretec.me.data

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class FeedNotificationSharedPreferences @Inject constructor(
    @Named("NOTIFICATION") private val sharedPreferences: SharedPreferences) {

    /**
     * A missing key gives an empty list, and the list order is arbitrary.
     */
    fun readCards(): MutableList<String> = (sharedPreferences.getStringSet(CARDS_READ, setOf()) ?: setOf()).toMutableList()

    fun updateReadCards(readCards: MutableList<String>) {
        // The set conversion drops duplicates, and apply() writes asynchronously.
        sharedPreferences.edit().putStringSet(CARDS_READ, readCards.toSet()).apply()
    }

    companion object {
        private const val CARDS_READ = "CARDS_READ"
    }
}
