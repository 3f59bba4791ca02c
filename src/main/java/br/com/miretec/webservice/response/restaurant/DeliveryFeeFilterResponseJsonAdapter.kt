/*
 * Converts DeliveryFeeFilterResponse to and from a JSON object with required numeric members "min"
 * and "max", sharing one primitive double adapter between them. Reading stores each value in a
 * nullable local and ignores unknown names. It constructs the response after the closing brace, so
 * the members may arrive in either order. Writing always emits "min" and then "max".
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeliveryFeeFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeFilterResponse>() {

    /**
     * selectName maps "min" to 0 and "max" to 1, which are the branch indices below; reordering
     * these strings changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "min"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeFilterResponse)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DeliveryFeeFilterResponse {
        var min: Double? = null
        var max: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown member is skipped with its name and value together, so
                    // {"min":1.5,"cur":"x","max":9.0} reads as min 1.5 and max 9.0.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> min = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "min",
                    "min",
                    reader
                )
                1 -> max = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "max",
                    "max",
                    reader
                )
            }
        }
        reader.endObject()
        // A missing member is detected because its local is still null, so {"min":2.0} throws for
        // "max".
        return DeliveryFeeFilterResponse(
            min = min ?: throw missingProperty("min", "min", reader),
            max = max ?: throw missingProperty("max", "max", reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, response: DeliveryFeeFilterResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, response.min)
        writer.name("max")
        doubleAdapter.toJson(writer, response.max)
        writer.endObject()
    }
}
