/*
 * Reads and writes BoxResponse as a JSON object with keys qrcode, boxDescription and firstCode,
 * all three required and non-null. Parsing collects each value into a local and skips unknown
 * keys. It builds the object only after the closing brace, so a missing key fails only after the
 * full object is consumed. Writing emits the three keys in fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BoxResponse>() {
    /**
     * The index order here, 0 for qrcode through 2 for firstCode, must match the when branches.
     */
    private val options = JsonReader.Options.of("qrcode", "boxDescription", "firstCode")

    /**
     * One adapter serves all three fields, since each is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "qrCode"
    )

    override fun fromJson(reader: JsonReader): BoxResponse = reader.run {
        var qrCode: String? = null
        var location: String? = null
        var firstCode: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> qrCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qrCode", "qrcode", reader)
                // Errors cite location as the property and boxDescription as the JSON key, so
                // messages show the name mapping.
                1 -> location = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "boxDescription", reader)
                2 -> firstCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstCode", "firstCode", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // The order of checks means that when several keys are missing, qrCode is reported first.
        BoxResponse(
            qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrcode", reader),
            location = location ?: throw Util.missingProperty("location", "boxDescription", reader),
            firstCode = firstCode ?: throw Util.missingProperty("firstCode", "firstCode", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, boxResponse: BoxResponse?) {
        boxResponse ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.run {
            beginObject()
            name("qrcode")
            stringAdapter.toJson(this, boxResponse.qrCode)
            name("boxDescription")
            stringAdapter.toJson(this, boxResponse.location)
            name("firstCode")
            stringAdapter.toJson(this, boxResponse.firstCode)
            endObject()
        }
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(BoxResponse)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BoxResponse").append(')')
    }
}
