/*
 * Reads and writes CardAliasRequest as a JSON object with the keys alias and id, both required
 * non-null strings. fromJson accepts them in any order and skips unknown keys. It rejects an
 * explicit null at once and an absent key once the object closes. toJson emits alias, then id.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CardAliasRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardAliasRequest>() {
    private val options: Options = Options.of("alias", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alias")
    /**
     * 38 is the exact result length: 21 prefix characters, 16 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CardAliasRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardAliasRequest {
        var alias: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is alias and 1 is id, matching the order passed to Options.of; a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> alias = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alias",
                    "alias", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                    "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardAliasRequest(
            alias = alias ?: throw missingProperty("alias", "alias", reader),
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardAliasRequest?) {
        // Null is refused here rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alias")
        stringAdapter.toJson(writer, value.alias)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
