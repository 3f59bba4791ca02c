/*
 * Stores club session flags and subscription ids in one SharedPreferences instance behind the
 * GarroRexLocalDataSource interface. The opened flag is kept per user under a key built from a
 * fixed prefix plus the user id, while the expiring ids and the rebuy id are single shared
 * entries. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package app.club4

import android.content.SharedPreferences
import garrorex.datasource.GarroRexLocalDataSource

class ClubPreferences(
    private val sessionSharedPreferences: SharedPreferences
) : GarroRexLocalDataSource {

    /**
     * Returns false for any user never marked, since false is the default.
     */
    override fun isOpenedAtLeastOnce(userId: String): Boolean =
        sessionSharedPreferences.getBoolean(userId.openedKey, false)

    override fun markOpenedAtLeastOnce(userId: String) =
        sessionSharedPreferences
            .edit()
            .putBoolean(userId.openedKey, true)
            .apply()

    /**
     * Null until a value has been stored.
     */
    override fun getExpiringSubscriptionIds(): String? =
        sessionSharedPreferences
            .getString(KEY_EXPIRING_SUBSCRIPTION_IDS, null)

    override fun setExpiringSubscriptionIds(expiringSubscriptionIds: String) =
        sessionSharedPreferences
            .edit()
            .putString(KEY_EXPIRING_SUBSCRIPTION_IDS, expiringSubscriptionIds)
            .apply()

    /**
     * Example: user id "42" gives the key club_opened_at_least_once_42, so distinct ids never
     * share a flag.
     */
    private inline val String.openedKey
        get() = KEY_OPENED_AT_LEAST_ONCE_PREFIX + this

    override fun getRebuySubscriptionId(): String? =
        sessionSharedPreferences
            .getString(KEY_REBUY_SUBSCRIPTION_ID, null)

    override fun setRebuySubscriptionId(id: String) =
        sessionSharedPreferences
            .edit()
            .putString(KEY_REBUY_SUBSCRIPTION_ID, id)
            .apply()

    companion object {
        private const val KEY_OPENED_AT_LEAST_ONCE_PREFIX = "club_opened_at_least_once_"
        private const val KEY_EXPIRING_SUBSCRIPTION_IDS = "club_expiring_subscription_ids"
        private const val KEY_REBUY_SUBSCRIPTION_ID = "club_rebuy_subscription_id"
    }
}
