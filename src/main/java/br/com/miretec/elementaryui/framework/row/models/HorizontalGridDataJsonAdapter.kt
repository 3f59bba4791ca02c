/*
 * Maps HorizontalGridData to and from JSON with a single required integer, spanCount. fromJson
 * holds it in a nullable local so a missing key can be told apart from a read value, and throws if
 * it was never set; toJson writes it every time.
 */
package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class HorizontalGridDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HorizontalGridData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("spanCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "spanCount")


    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("HorizontalGridData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): HorizontalGridData? {
        var spanCount: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    // A null result is rejected rather than stored, since spanCount is non-null in
                    // the model.
                    spanCount = result ?: throw unexpectedNull("spanCount", "spanCount", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, so {"spanCount":3,"other":1} still yields
                    // HorizontalGridData(3).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, ends in missingProperty naming spanCount.
        return HorizontalGridData(
            spanCount = spanCount ?: throw missingProperty("spanCount", "spanCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalGridData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("spanCount")
        intAdapter.toJson(writer, value_.spanCount)
        writer.endObject()
    }
}
