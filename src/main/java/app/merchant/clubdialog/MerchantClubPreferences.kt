/*
 * Keeps per-channel display counts as one JSON object under a single SharedPreferences key,
 * converted with the injected JsonConverter. Reads and writes run on the IO dispatcher.
 * saveClubDialogDisplayed increments a channel's count and shouldDisplayClubDialog compares it
 * with the limit.
 */
package app.merchant.clubdialog

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Tracks how many times the Club dialog has been shown for each
 * merchant channel ID, so that it is shown at most 2 times per channel.
 */
class MerchantClubPreferences(
    private val sharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val dispatcher: DispatcherProvider
) {

    private fun loadDisplayCounts(): Map<String, Int> {
        val json = sharedPreferences.getString("KEY_CLUB_DIALOG_DISPLAYS", "") ?: ""
        return moshiConverter.fromJsonObject(json, String::class.java, Int::class.javaObjectType)
    }

    suspend fun saveClubDialogDisplayed(merchantChannelId: String) {
        withContext(dispatcher.ioDispatcher) {
            val map = loadDisplayCounts().toMutableMap()
            // A channel not yet saved starts at 0, so its first save stores 1.
            val count = (map.get(merchantChannelId) ?: 0)
            map.put(merchantChannelId, count + 1)
            val json = moshiConverter.toJsonObject(map, String::class.java, Int::class.javaObjectType)
            // apply() updates the in-memory preferences at once, so the next load sees the new
            // count, and writes to disk in the background.
            sharedPreferences.edit().putString("KEY_CLUB_DIALOG_DISPLAYS", json).apply()
        }
    }

    suspend fun shouldDisplayClubDialog(merchantChannelId: String): Boolean {
        return withContext(dispatcher.ioDispatcher) {
            // A channel never saved gives null and returns true; after two saves its count is 2
            // and the result is false.
            val count = loadDisplayCounts().get(merchantChannelId)
            (count == null || count < 2)
        }
    }

}
