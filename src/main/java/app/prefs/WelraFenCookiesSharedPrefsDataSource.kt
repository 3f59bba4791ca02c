/*
 * Keeps cookies as string entries in one SharedPreferences file. Writes and deletes run on the IO
 * dispatcher.
 */
package app.prefs

import android.content.SharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class WelraFenCookiesSharedPrefsDataSource constructor(
    private val preferences: SharedPreferences,
    private val dispatchers: DispatcherProvider
) : WelraFenCookiesDataSource{

    override suspend fun deleteAllCookies() {
        // commit writes to disk synchronously, which is why it runs on the IO dispatcher. clear
        // removes every key in this preferences file.
        withContext(dispatchers.ioDispatcher) {
            preferences.edit().clear().commit()
        }
    }

    override suspend fun deleteCookieByKey(keys: List<String>) {
        withContext(dispatchers.ioDispatcher) {
            // All removals are batched into one commit. An empty key list commits no changes.
            var editor =  preferences.edit()
            for (key in keys) {
                editor = editor.remove(key)
            }
            editor.commit()

        }
    }

    override suspend fun saveCookieList(cookieList: Map<String, String>) {
        withContext(dispatchers.ioDispatcher) {
            var editor =  preferences.edit()
            for ((key, value) in cookieList) {
               editor =  editor.putString(key, value)
            }
            editor.commit()
        }
    }

    /**
     * Returns whatever the preferences file holds, read on the caller's dispatcher.
     */
    override suspend fun getAllCookies(): Map<String, *> =  preferences.all

}
