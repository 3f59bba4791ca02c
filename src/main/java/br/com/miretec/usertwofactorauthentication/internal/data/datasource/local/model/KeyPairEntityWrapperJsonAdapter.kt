/*
 * Converts a KeyPairEntityWrapper to and from a JSON object holding one "keyPairs" array. The
 * array is handled by a list adapter that Moshi builds for KeyPairEntity. Unknown keys are
 * skipped, and the key is required.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class KeyPairEntityWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<KeyPairEntityWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyPairs"
    )

    /**
     * The parameterized List type makes Moshi read and write each element with the KeyPairEntity
     * adapter.
     */
    private val keyPairsAdapter: JsonAdapter<List<KeyPairEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            KeyPairEntity::class.java
        ),
        emptySet(),
        "keyPairs"
    )

    override fun fromJson(reader: JsonReader): KeyPairEntityWrapper {
        var keyPairs: List<KeyPairEntity>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted. A JSON null throws here
                // instead.
                0 -> keyPairs = keyPairsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("keyPairs", "keyPairs", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object had no "keyPairs" key, reading fails here.
        return KeyPairEntityWrapper(
            keyPairs = keyPairs
                ?: throw missingProperty("keyPairs", "keyPairs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyPairEntityWrapper?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("keyPairs")
        keyPairsAdapter.toJson(writer, value.keyPairs)

        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 for "GeneratedJsonAdapter(", 20 for "KeyPairEntityWrapper", plus 1 for the
        // closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("KeyPairEntityWrapper")
            append(')')
        }
    }
}
