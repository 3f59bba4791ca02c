/*
 * Converts DeliveryMethodsDataResponse to and from JSON, delegating its single "merchant" field to
 * a GalveTixMethodsResponse adapter taken from the Moshi instance. Reading walks the object's
 * names once, matching each against a prebuilt options table, and writing emits the same one key.
 * A missing "merchant" key does not make reading fail.
 */
package br.com.miretec.deliverymethods.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpreadOperator", "DEPRECATION")
internal class DeliveryMethodsDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMethodsDataResponse>() {
    /**
     * selectName returns 0 for "merchant" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant")

    private val galveTixMethodsResponseAdapter: JsonAdapter<GalveTixMethodsResponse> =
        moshi.adapter(
            GalveTixMethodsResponse::class.java,
            emptySet(),
            "galveTixMethodsResponse"
        )

    /**
     * 49 is the exact length: 21 characters of prefix, 27 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("DeliveryMethodsDataResponse")
        append(')')
    }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): DeliveryMethodsDataResponse? {
        reader.beginObject()

        var galveTixMethodsResponse: GalveTixMethodsResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    galveTixMethodsResponse =
                        galveTixMethodsResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name; without it
                    // the loop would try to read a value as a name.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        // If "merchant" never appeared, the field stays null and the object is still built.
        return DeliveryMethodsDataResponse(
            galveTixMethodsResponse = galveTixMethodsResponse
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryMethodsDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant")
        galveTixMethodsResponseAdapter.toJson(writer, value_.galveTixMethodsResponse)
        writer.endObject()
    }
}
