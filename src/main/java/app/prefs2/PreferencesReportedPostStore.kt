/*
 * Keeps reported post ids as one comma-joined string in SharedPreferences and appends each new id
 * to it. Reading splits the string back into ids; when nothing is stored, split yields a single
 * empty string.
 */
package app.prefs2

import android.content.SharedPreferences

class PreferencesReportedPostStore(private val preferences: SharedPreferences) : ReportedPostStore {

    override suspend fun reportPost(id: String) {
        val ids = (preferences.getString(REPORTED_IDS_PREF_KEY, "") ?: "")

        val updatedIds = if (ids.isNotEmpty()) {
            "$ids,$id"
        } else {
            id
        }

        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        preferences.edit().putString(REPORTED_IDS_PREF_KEY, updatedIds).apply()
    }

    override suspend fun getReportedIds(): List<String> {
        val ids = preferences.getString(REPORTED_IDS_PREF_KEY, "") ?: ""
        return ids.split(",")
    }

    companion object {
        private const val REPORTED_IDS_PREF_KEY = "POST_REPORTED_IDS"
    }
}
