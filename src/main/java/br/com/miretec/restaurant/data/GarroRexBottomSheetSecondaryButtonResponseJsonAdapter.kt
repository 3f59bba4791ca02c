/*
 * Converts a JSON object with a single required title string to a
 * GarroRexBottomSheetSecondaryButtonResponse and back, using Moshi. Reading fails if title is JSON
 * null or never appears, and ignores any other key; writing emits only title.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GarroRexBottomSheetSecondaryButtonResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarroRexBottomSheetSecondaryButtonResponse>() {
  /**
   * Index 0 in the when below is title; every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): GarroRexBottomSheetSecondaryButtonResponse {
    reader.beginObject()

    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"title": null} fails here at once, while {} fails after the loop as a missing property.
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexBottomSheetSecondaryButtonResponse(
        title = title ?: throw missingProperty("title", "title", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; nullSafe() wrapping is the way to allow it.
   */
  override fun toJson(writer: JsonWriter,
      value_: GarroRexBottomSheetSecondaryButtonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.endObject()
  }

  override fun toString(): String =
      buildString(71) {
        append("GeneratedJsonAdapter(")
        append("GarroRexBottomSheetSecondaryButtonResponse")
        append(')')
      }
}
