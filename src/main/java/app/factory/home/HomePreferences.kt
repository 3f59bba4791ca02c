package app.factory.home

import android.content.SharedPreferences

/**
 * Keeps the home's count of viewed feed notifications in the app's preferences.
 */
class HomePreferences(private val preferences: SharedPreferences) : HomeLocalDataSource {

    /**
     * Zero until a count has been saved.
     */
    override fun getCount(): Int = preferences.getInt(VIEWED_NOTIFICATION_COUNT_KEY, 0)

    override fun saveViewedCount(count: Int) {
        preferences.edit()
            .putInt(VIEWED_NOTIFICATION_COUNT_KEY, count)
            .apply()
    }

    private companion object {
        const val VIEWED_NOTIFICATION_COUNT_KEY = "HOME_VIEWED_NOTIFICATION_COUNT"
    }
}
