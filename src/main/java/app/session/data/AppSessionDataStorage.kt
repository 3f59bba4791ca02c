/*
 * Persists the signed-in account and the current address in SharedPreferences behind
 * SessionDataStorage. Account fields are stored as strings under separate keys, the login type is
 * stored as an enum ordinal, and phones and the address are stored as JSON via JsonConverter.
 * Every read goes straight to preferences. Phones exist in two formats: readPhones prefers the
 * JSON list and otherwise converts legacy entries, writing the result back.
 */
package app.session.data

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import app.session7.SessionDataStorage
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.Phone
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.session.data.LegacyPhone
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AppSessionDataStorage(
    private val sessionSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : SessionDataStorage {

    /**
     * Stored as a string, so a missing key or non-numeric text yields 0: "42" reads as 42 and
     * "abc" as 0.
     */
    private val accountIdValue: Long get() = sessionSharedPreferences.getString(KEY_ID, "").orEmpty().toLongOrNull() ?: 0L

    private val accountUuidValue: String get() = sessionSharedPreferences.getString(KEY_UUID, "").orEmpty()

    private val accountNameValue: String get() = sessionSharedPreferences.getString(KEY_NAME, "").orEmpty()

    private val accountEmailValue: String get() = sessionSharedPreferences.getString(KEY_EMAIL, "").orEmpty()

    /**
     * This is the only field read without orEmpty, so its nullable value passes straight into
     * Account.
     */
    private val accountFacebookIdValue: String? get() = sessionSharedPreferences.getString(KEY_FACEBOOK_ID, "")

    private val accountCpfValue: String get() = sessionSharedPreferences.getString(KEY_CPF, "").orEmpty()

    private val phonesValue: List<Phone> get() = readPhones()

    /**
     * Saved as an ordinal, so -1 or any out-of-range index reads as null, and reordering
     * LoginTypeModel entries would remap saved values.
     */
    private val loginTypeValue: LoginTypeModel? get() = LoginTypeModel.values().getOrNull(sessionSharedPreferences.getInt(KEY_LOGIN_TYPE, -1))

    override fun getAccount() = Account(
            id = accountIdValue,
            uuid = accountUuidValue,
            name = accountNameValue,
            email = accountEmailValue,
            facebookId = accountFacebookIdValue,
            document = accountCpfValue,
            phones = phonesValue,
            loginType = loginTypeValue
        )
    /**
     * Account fields are applied asynchronously in one editor, and phones are written in a second
     * editor through writePhones, so the two writes are not atomic.
     */
    override fun saveAccount(value: Account) = with(sessionSharedPreferences.edit()) {
            putString(KEY_ID, value.id.toString())
            putString(KEY_UUID, value.uuid)
            putString(KEY_NAME, value.name)
            putString(KEY_EMAIL, value.email)
            putString(KEY_FACEBOOK_ID, value.facebookId)
            putString(KEY_CPF, value.document)
            // A null login type is saved as -1, which loginTypeValue reads back as null.
            putInt(KEY_LOGIN_TYPE, value.loginType?.ordinal ?: -1)
            apply()
            writePhones(value.phones)
        }

    /**
     * Emits the current address when collection starts, then re-reads and sends it on each ADDRESS
     * change. The listener is unregistered when the collector is cancelled.
     */
    override fun getAddressFlow(): Flow<AddressEntity?> {
            return callbackFlow {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == ADDRESS) trySend(getAddress())
                }
                sessionSharedPreferences.registerOnSharedPreferenceChangeListener(listener)

                awaitClose { sessionSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.onStart { emit(getAddress()) }
                .flowOn(dispatcherProvider.ioDispatcher)
        }

    override fun getAddress(): AddressEntity? = moshiConverter.fromJsonObject(sessionSharedPreferences.getString(ADDRESS, "").orEmpty(), AddressEntity::class.java)

    /**
     * The user id is the account UUID, not the numeric id.
     */
    override fun getUserId(): String = accountUuidValue

    private fun readPhones(): List<Phone> {
        // "[]" is both the default and the sentinel, so a stored empty list is treated like a
        // missing one and falls through to the legacy path.
        val rawPhoneModels = sessionSharedPreferences.getString(KEY_PHONE_LIST, HAS_NOT_DATA) ?: HAS_NOT_DATA
        if (rawPhoneModels != HAS_NOT_DATA) {
            val phones = moshiConverter.fromJsonArray(rawPhoneModels, Phone::class.java)
            // Legacy phones are removed only when parsing succeeds. If fromJsonArray returns null,
            // an empty list is returned and the legacy key is kept.
            if (phones != null) sessionSharedPreferences.edit().remove(KEY_PHONES).apply()
            return phones.orEmpty()
        }

        // Migrates phones saved in the legacy format to the current list format
        val rawPhones = sessionSharedPreferences.getString(KEY_PHONES, HAS_NOT_DATA) ?: HAS_NOT_DATA
        // Absent or unparsable legacy data gives an empty list, which is still written back as
        // JSON.
        val oldPhones = moshiConverter.fromJsonArray(rawPhones, LegacyPhone::class.java).orEmpty()
        return oldPhones.map {
            val id = it.id?.toString().orEmpty()
            val phone = it.toCompactString()
            Phone(id, phone)
        }.also(::writePhones)
    }

    private fun writePhones(phones: List<Phone>) {
        sessionSharedPreferences.edit().putString(KEY_PHONE_LIST, moshiConverter.toJsonArray(phones, Phone::class.java)).apply()
    }

    companion object {

        private const val KEY_ID = "KEY_ID"

        private const val KEY_UUID = "KEY_UUID"

        private const val KEY_NAME = "KEY_NAME"

        private const val KEY_EMAIL = "KEY_EMAIL"

        private const val KEY_FACEBOOK_ID = "KEY_FACEBOOK_ID"

        private const val KEY_CPF = "KEY_CPF"

        private const val KEY_PHONES = "KEY_PHONES"

        private const val KEY_PHONE_LIST = "KEY_PHONE_LIST"

        private const val HAS_NOT_DATA = "[]"

        private const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"

        private const val ADDRESS = "ADDRESS"
    }
}
