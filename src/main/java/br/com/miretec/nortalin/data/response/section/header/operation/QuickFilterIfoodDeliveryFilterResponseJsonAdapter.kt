/*
 * Converts its quick filter response type to and from a JSON object carrying just the optional
 * isSelected key. Keys outside the options table are skipped, name and value alike, so extra
 * fields do not break parsing. The type property is neither read nor written.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickFilterIfoodDeliveryFilterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickFilterIfoodDeliveryFilterResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("isSelected")
    private val isSelectedAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")
    override fun fromJson(reader: JsonReader): QuickFilterIfoodDeliveryFilterResponse? {
        // Starts null so an object without isSelected, such as {}, still builds a response with
        // isSelected null.
        var isSelected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isSelected = this.isSelectedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuickFilterIfoodDeliveryFilterResponse(
            isSelected = isSelected
        )
    }

    /**
     * Non-null input is required; this check throws a NullPointerException instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: QuickFilterIfoodDeliveryFilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSelected")
        this.isSelectedAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(QuickFilterIfoodDeliveryFilterResponse)"
}
