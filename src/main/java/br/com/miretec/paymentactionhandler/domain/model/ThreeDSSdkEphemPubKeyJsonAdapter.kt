/*
 * Converts ThreeDSSdkEphemPubKey to and from a JSON object with the keys crv, kty, x and y.
 * Reading maps each known key to a field through a shared options table and one nullable string
 * adapter, and writing emits all four keys in a fixed order.
 */
package br.com.miretec.paymentactionhandler.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThreeDSSdkEphemPubKeyJsonAdapter(moshi: Moshi) : JsonAdapter<ThreeDSSdkEphemPubKey>() {
    /**
     * fromJson's when branches rely on this index order: 0 crv, 1 kty, 2 x, 3 y.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crv", "kty", "x", "y")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "crv"
    )

    override fun fromJson(reader: JsonReader): ThreeDSSdkEphemPubKey {
        reader.beginObject()
        var crv: String? = null
        var kty: String? = null
        var x: String? = null
        var y: String? = null
        // Missing keys leave their fields null, a repeated key keeps its last value, and unknown
        // keys are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> crv = stringAdapter.fromJson(reader)
                1 -> kty = stringAdapter.fromJson(reader)
                2 -> x = stringAdapter.fromJson(reader)
                3 -> y = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThreeDSSdkEphemPubKey(
            crv,
            kty,
            x,
            y,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThreeDSSdkEphemPubKey?) {
        // A null key object is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("crv")
        stringAdapter.toJson(writer, value_.crv)

        writer.name("kty")
        stringAdapter.toJson(writer, value_.kty)

        writer.name("x")
        stringAdapter.toJson(writer, value_.x)

        writer.name("y")
        stringAdapter.toJson(writer, value_.y)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreeDSSdkEphemPubKey)"
    }
}
