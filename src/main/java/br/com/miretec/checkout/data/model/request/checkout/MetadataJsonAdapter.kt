/*
 * Converts a Metadata to and from a JSON object whose single key, metadata, holds a map of string
 * keys to string values. fromJson skips any other key, throws if metadata is null, and throws if
 * the key never appears. toJson writes the map under that one key, so a round trip drops unknown
 * keys.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Metadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata")

    /**
     * Built from the parameterized type Map<String, String> because a class literal alone cannot
     * express the key and value types.
     */
    private val bodyAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "metadata",
        )

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Metadata")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Metadata {
        var body: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears more than once, the last value overwrites the earlier ones.
                0 ->
                    body =
                        bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metadata",
                            "metadata",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Metadata has no defaults path, so an absent key is an error rather than a default value.
        return Metadata(
            metadata = body ?: throw Util.missingProperty("metadata", "metadata", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Metadata?,
    ) {
        // Null values must be handled by wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        bodyAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
