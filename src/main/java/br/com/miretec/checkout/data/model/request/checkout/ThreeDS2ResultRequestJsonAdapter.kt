/*
 * Reads and writes ThreeDS2ResultRequest as a JSON object with one nullable "transStatus" string,
 * in the same way as the replacement options adapter. Keys other than transStatus are skipped on
 * read. If the key repeats, the last value is kept.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThreeDS2ResultRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ThreeDS2ResultRequest>() {
    /**
     * Index 0 in this table is the only key that maps to a field; every other key comes back as
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transStatus")

    override fun fromJson(reader: JsonReader): ThreeDS2ResultRequest {
        reader.beginObject()
        var transStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transStatus = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // transStatus is null here when the key was absent or held JSON null.
        return ThreeDS2ResultRequest(
            transStatus = transStatus
        )
    }

    override fun toJson(writer: JsonWriter, request: ThreeDS2ResultRequest?) {
        // A null request throws here instead of being written as JSON null.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transStatus")
        nullableStringAdapter.toJson(writer, request.transStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThreeDS2ResultRequest)"
}
