/*
 * Persists the last used payment as JSON under a single key in session SharedPreferences, using
 * the injected JsonConverter to save and load it. Each save replaces the previous value.
 */
package paymentstore

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel

class LastUsedPaymentStore(
    private val sessionSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter
) {

    fun loadLastUsedPayment(): LastUsedPaymentModel {
        val lastUsedPaymentJson = sessionSharedPreferences.getString(KEY_LAST_USED_PAYMENT, "")
        // When nothing is stored, the converter receives an empty string, and the result then
        // depends on JsonConverter.
        val model = moshiConverter.fromJsonObject(lastUsedPaymentJson.orEmpty(), LastUsedPaymentModel::class.java)
        return model
    }

    fun saveLastUsedPayment(payment: LastUsedPaymentModel) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        sessionSharedPreferences.edit()
            .putString(KEY_LAST_USED_PAYMENT, moshiConverter.toJsonObject(payment, LastUsedPaymentModel::class.java).orEmpty())
            .apply()
    }

    companion object {
        private const val KEY_LAST_USED_PAYMENT = "KEY_LAST_USED_PAYMENT"
    }
}
