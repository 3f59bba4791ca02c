/*
 * Keeps a single boolean flag in the injected SharedPreferences, recording whether the card on the
 * profile has been seen.
 */
package profile.card

import android.content.SharedPreferences

internal class CardProfilePreferences(
    private val dralaTecSharedPreferences: SharedPreferences
) {

    fun isCardOnProfileSeen(): Boolean {
        // Returns false until markCardOnProfileSeen has stored true under this key.
        return dralaTecSharedPreferences.getBoolean("IS_IFOOD_CARD_ON_PROFILE_SEEN", false)
    }

    fun markCardOnProfileSeen() {
        // apply() updates memory at once and writes to disk asynchronously, without returning
        // success.
        dralaTecSharedPreferences.edit().putBoolean("IS_IFOOD_CARD_ON_PROFILE_SEEN", true).apply()
    }
}
