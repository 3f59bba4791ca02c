/*
 * Keeps lists of T as strings in SharedPreferences under caller-chosen keys, leaving parsing and
 * serializing to subclasses. getList yields an empty list for a missing or empty value, or one
 * that parseList maps to null, and each write serializes the whole list and saves it
 * asynchronously with apply.
 */
package app.loyalty

import android.content.SharedPreferences

abstract class PrefsListStore<T>(private val loyaltySharedPrefs: SharedPreferences) {

    abstract fun parseList(json: String): List<T>?

    abstract fun serializeList(list: List<T>): String

    fun addItem(loyalty: T, key: String) {
        val offerList = getList(key).toMutableList()

        // A duplicate by equals is skipped, and then nothing is written.
        if (!offerList.contains(loyalty)) {
            offerList.add(loyalty)

            loyaltySharedPrefs.edit()
                .putString(key, serializeList(offerList))
                .apply()
        }
    }

    fun addItems(loyalties: List<T>, key: String) {
        val items = getList(key).toMutableList()
        // Filters only against stored items, so repeats inside loyalties are all added; the list
        // is written even when unchanged.
        items.addAll(loyalties.filter { items.contains(it).not() })

        loyaltySharedPrefs.edit()
            .putString(key, serializeList(items))
            .apply()
    }

    fun containsItem(element: T, key: String): Boolean =
        loyaltySharedPrefs.getString(key, "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { parseList(it) }
            ?.contains(element) ?: false

    fun getList(key: String): List<T> {
        val json = loyaltySharedPrefs.getString(key, "")
        return if (!json.isNullOrEmpty()) {
            parseList(json) ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun saveList(loyalties: List<T>, key: String) {
        loyaltySharedPrefs.edit()
            .putString(key, serializeList(loyalties))
            .apply()
    }
}
