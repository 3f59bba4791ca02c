/*
 * Reads and writes a BalanceProviderResponse as a JSON object with a string id, a string name and
 * a nested balance object. Both strings share one String adapter, and balance goes to an
 * InnerBalanceResponse adapter taken from the same Moshi instance. While scanning, values are
 * collected into local variables. They are checked and passed to the constructor once the object
 * ends.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceProviderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceProviderResponse>() {

    /**
     * This order gives the indexes used in fromJson's branches: 0 for id, 1 for name and 2 for
     * balance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "balance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val balanceAdapter: JsonAdapter<InnerBalanceResponse> = moshi.adapter(InnerBalanceResponse::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): BalanceProviderResponse {
        var id: String? = null
        var name: String? = null
        var balance: InnerBalanceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once, naming both the Kotlin property and
                // the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only id and balance is read fully and then throws
        // missingProperty for name.
        return BalanceProviderResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceProviderResponse?) {
        // Writing null throws, so callers must use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("BalanceProviderResponse")
        append(')')
    }
}
