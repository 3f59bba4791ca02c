/*
 * Reads and writes DeliveryInfoResponse.Unknown, a JSON object whose only kept key is type. Unlike
 * the other delivery adapters here, this one treats type as required, so fromJson throws if it is
 * null or absent. Any other keys are skipped.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryInfoResponse_UnknownJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryInfoResponse.Unknown>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"DeliveryInfoResponse.Unknown"})"

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * A JSON null for type throws at once, while a missing type is caught after endObject by
     * missingProperty. So {"a":1} fails and {"type":"x","a":1} gives Unknown("x").
     */
    override fun fromJson(reader: JsonReader): DeliveryInfoResponse.Unknown {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name in place, so the name is skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return type?.let { DeliveryInfoResponse.Unknown(type = it) } ?: throw Util.missingProperty(
            "type",
            "type",
            reader,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryInfoResponse.Unknown?,
    ) {
        // A null Unknown is refused, and nullSafe() is the wrapper to use for writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value.type,
        )
        writer.endObject()
    }
}
