/*
 * Reads and writes AccountV3Response by delegating the one "account" key to the AccountResponse
 * adapter obtained from Moshi. Other keys are skipped, and the account must be present and
 * non-null, or parsing fails.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class AccountV3ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountV3Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account")
    private val accountResponseAdapter: JsonAdapter<AccountResponse> = moshi.adapter(AccountResponse::class.java, emptySet(), "account")

    /**
     * Capacity 39 fits "GeneratedJsonAdapter(" (21), the 17-character class name and ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AccountV3Response").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountV3Response {
        var account: AccountResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for account is rejected here, apart from the absent-key
                // check after the loop.
                0 -> account = accountResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without an account key throws a missing-property error naming the
        // reader's position.
        return AccountV3Response(account ?: throw Util.missingProperty("account", "account", reader))
    }

    override fun toJson(writer: JsonWriter, response: AccountV3Response?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        accountResponseAdapter.toJson(writer, response.account)
        writer.endObject()
    }
}
