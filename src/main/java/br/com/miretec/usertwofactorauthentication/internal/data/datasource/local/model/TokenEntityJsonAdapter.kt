/*
 * Converts a TokenEntity to and from a JSON object with "value", "timestamp" and "userAccountId",
 * using Moshi. fromJson reads the keys in any order, skips unknown ones and builds the entity only
 * at the end. It throws for any field that is absent or explicitly null. toJson writes the three
 * keys in a fixed order and refuses a null entity. The two string fields share one adapter, and
 * the timestamp uses a primitive long adapter.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TokenEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TokenEntity>() {
    /**
     * The index of each name here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "timestamp",
        "userAccountId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timestamp"
    )

    override fun fromJson(reader: JsonReader): TokenEntity {
        var value: String? = null
        var timestamp: Long? = null
        var userAccountId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors for this field name the property as "value__" and the JSON key as
                // "value", and missingProperty below uses the same pair.
                0 -> value = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("value__", "value", reader)

                // The timestamp is read as a 64-bit number through the primitive long adapter.
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timestamp", "timestamp", reader)

                2 -> userAccountId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("userAccountId", "userAccountId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Construction waits until the object is closed, so a key missing anywhere in the object
        // is caught here.
        return TokenEntity(
            value = value
                ?: throw missingProperty("value__", "value", reader),
            timestamp = timestamp
                ?: throw missingProperty("timestamp", "timestamp", reader),
            userAccountId = userAccountId
                ?: throw missingProperty("userAccountId", "userAccountId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenEntity?) {
        // Writing null is refused; callers must wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("userAccountId")
        stringAdapter.toJson(writer, value.userAccountId)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is 21 for "GeneratedJsonAdapter(", 11 for "TokenEntity", plus 1 for the closing
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("TokenEntity")
            append(')')
        }
    }
}
