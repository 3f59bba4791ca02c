/*
 * Reads and writes DiscoveryIdentifierResponse as a JSON object whose only recognised key is "id".
 * Parsing matches each key against a prebuilt options table and hands matched values to a String
 * adapter.
 */
package br.com.miretec.cardstackplatform.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscoveryIdentifierResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryIdentifierResponse>() {

    /**
     * selectName returns 0 for "id" because it is the first name in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DiscoveryIdentifierResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscoveryIdentifierResponse {
        reader.beginObject()
        var identifier: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "id" repeats, each value overwrites the last, so the final one wins.
                0 -> identifier = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (-1) are skipped with their values, so extra fields never stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "id" never appeared, identifier is still null here.
        return DiscoveryIdentifierResponse(id = identifier)
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryIdentifierResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when id is null, since the value goes to stringAdapter
        // unchecked.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
