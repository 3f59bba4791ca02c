/*
 * Converts DarkStoreResponse to and from JSON with Moshi, and handles only the merchantId key.
 * Reading walks the object one field at a time and matches each name against a prepared options
 * table. The value is passed to a nullable string adapter. Writing emits that same key through the
 * same adapter.
 */
package br.com.miretec.groceries.lanvito.data.remote.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ktlint:standard:no-unused-imports")
class DarkStoreResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DarkStoreResponse>() {
    /**
     * Index 0 of this table is the index that selectName returns for merchantId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchantId")

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("DarkStoreResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DarkStoreResponse {
        var merchantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys yield -1 and are skipped together with their values, so extra
                    // fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, merchantId stays null instead of causing an error.
        return DarkStoreResponse(
            merchantId = merchantId
        )
    }

    override fun toJson(writer: JsonWriter, value: DarkStoreResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("merchantId")
        nullableStringAdapter.toJson(writer, value.merchantId)
        writer.endObject()
    }
}
