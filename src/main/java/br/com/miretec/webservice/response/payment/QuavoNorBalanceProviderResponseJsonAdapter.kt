/*
 * Reads and writes QuavoNorBalanceProviderResponse as a JSON object with optional id, name and
 * balance keys. Both strings go through one shared nullable String adapter. balance is handed to
 * whatever adapter Moshi supplies for QuavoNorBalanceValueResponse.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuavoNorBalanceProviderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorBalanceProviderResponse>() {
    /**
     * The position of each key is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "balance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableQuavoNorBalanceValueResponseAdapter: JsonAdapter<QuavoNorBalanceValueResponse?> = moshi.adapter(QuavoNorBalanceValueResponse::class.java, emptySet(), "balance")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("QuavoNorBalanceProviderResponse").append(')')
    }

    /**
     * No key is required: a missing key or an explicit null leaves that field null, a repeated key
     * keeps its last value, and unknown keys are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): QuavoNorBalanceProviderResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var balance: QuavoNorBalanceValueResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> balance = nullableQuavoNorBalanceValueResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuavoNorBalanceProviderResponse(
                id = id,
                name = name,
                balance = balance
        )
    }

    /**
     * Writes all three keys in a fixed order and passes null fields to the nullable adapters
     * rather than leaving those keys out itself.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorBalanceProviderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("balance")
        nullableQuavoNorBalanceValueResponseAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }
}
