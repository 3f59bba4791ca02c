/*
 * Persists the user account as one JSON string in shared preferences and rebuilds a legacy account
 * from older separate keys. Reads and writes go through the JSON converter, and saves use apply,
 * so the write reaches disk asynchronously. The legacy view is recomputed on every access, and
 * reading its phone can delete the old phone key.
 */
package app.session.storage

import android.content.SharedPreferences
import quavonor.account.UserAccount
import quavonor.account.UserPhone
import app.json.converter.JsonConverter
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Phone
import br.com.miretec.session.data.LegacyPhone
import dispatchers.DispatcherProvider

class SharedPreferencesSessionStore(
    private val sessionSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : SessionStore {

    /**
     * Prefers the newer phone list; when it is absent or "[]", falls back to the older phone
     * entries, and yields an empty phone if neither gives one.
     */
    private fun readLegacyPhone(): UserPhone {
        val json = sessionSharedPreferences.getString(KEY_PHONE_LIST, "[]") ?: "[]"
        val phone = if (json != "[]") {
            // Once the new list parses, the older phone key is removed, so later reads can no
            // longer fall back to it.
            moshiConverter.fromJsonArray(json, Phone::class.java)
                ?.also { sessionSharedPreferences.edit().remove(KEY_PHONES).apply() }
                ?.first()?.let { UserPhone(it.countryCode, it.number) }
        } else {
            (sessionSharedPreferences.getString(KEY_PHONES, "[]") ?: "[]")
                .let { moshiConverter.fromJsonArray(it, LegacyPhone::class.java) }
                .orEmpty()
                .firstNotNullOfOrNull { UserPhone(it.id?.toString().orEmpty(), it.toCompactString()) }
        }
        return phone ?: UserPhone("", "")
    }

    /**
     * A missing entry is read as an empty string before parsing, and the result is cast to a
     * nullable account.
     */
    override fun readUserAccount(): UserAccount? =
        sessionSharedPreferences.getString(KEY_USER_ACCOUNT_SESSION, "").orEmpty().let {
            moshiConverter.fromJsonObject(it, UserAccount::class.java)
        } as UserAccount?

    override fun saveUserAccount(userAccount: UserAccount) {
        // A null conversion result is stored as an empty string.
        val json = moshiConverter.toJsonObject(userAccount, UserAccount::class.java).orEmpty()
        sessionSharedPreferences.edit()
            .putString(KEY_USER_ACCOUNT_SESSION, json)
            .apply()
    }

    /**
     * Built fresh on each read: a missing or non-numeric external id becomes 0, and a stored login
     * type outside the enum's ordinals, including the default -1, becomes null.
     */
    override val legacyUserAccount: UserAccount
        get() = UserAccount(
            id = sessionSharedPreferences.getString(KEY_UUID, ""),
            externalId = sessionSharedPreferences.getString(KEY_FACEBOOK_ID, "")?.toLongOrNull() ?: 0,
            name = sessionSharedPreferences.getString(KEY_NAME, ""),
            taxPayerIdNumber = sessionSharedPreferences.getString(KEY_CPF, ""),
            phone = readLegacyPhone(),
            email = sessionSharedPreferences.getString(KEY_EMAIL, ""),
            language = null,
            registrationDate = null,
            tenantId = null,
            active = null,
            loginType = LoginTypeModel.values().getOrNull(sessionSharedPreferences.getInt(KEY_LOGIN_TYPE, -1))
        )

    private companion object {
        const val KEY_PHONE_LIST = "KEY_PHONE_LIST"
        const val KEY_PHONES = "KEY_PHONES"
        const val KEY_USER_ACCOUNT_SESSION = "KEY_USER_ACCOUNT_SESSION"
        const val KEY_UUID = "KEY_UUID"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_EMAIL = "KEY_EMAIL"
        const val KEY_FACEBOOK_ID = "KEY_FACEBOOK_ID"
        const val KEY_CPF = "KEY_CPF"
        const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"
    }
}
