/*
 * Converts JSON objects to and from PrivaTorCardDataResponse. fromJson reads the seven names in
 * any order. The six string properties before theme accept null or absence. theme must appear with
 * a non-null value: a null fails at once, and an absent name fails after endObject. toJson writes
 * all seven in the order of options. Two string adapters are fetched from Moshi at construction,
 * one for the optional properties and one for theme.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PrivaTorCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrivaTorCardDataResponse>() {
  /**
   * Positions here drive the when in fromJson; theme is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundUrl",
      "logoUrl", "title", "subtitle", "action", "contentDescription", "theme")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundUrl")

  /**
   * Serves only theme, the one property whose null is rejected in fromJson.
   */
  private val themeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "theme")

  override fun fromJson(reader: JsonReader): PrivaTorCardDataResponse {
    reader.beginObject()
    var backgroundUrl: String? = null
    var logoUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var action: String? = null
    var contentDescription: String? = null
    var theme: String? = null
    while (reader.hasNext()) {
      // Repeated names keep their last value; an unlisted name gives -1 and is skipped along with
      // its whole value, nested objects included.
      when (reader.selectName(options)) {
        0 -> backgroundUrl = stringAdapter.fromJson(reader)
        1 -> logoUrl = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> subtitle = stringAdapter.fromJson(reader)
        4 -> action = stringAdapter.fromJson(reader)
        5 -> contentDescription = stringAdapter.fromJson(reader)
        6 -> theme = themeAdapter.fromJson(reader) ?: throw unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"x"} reads title and then fails here, because theme was never read and
    // its argument is checked before the object is built.
    return PrivaTorCardDataResponse(
        backgroundUrl = backgroundUrl,
        logoUrl = logoUrl,
        title = title,
        subtitle = subtitle,
        action = action,
        contentDescription = contentDescription,
        theme = theme ?: throw missingProperty("theme", "theme", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrivaTorCardDataResponse?) {
    // Null input throws; callers needing JSON null should call nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundUrl")
    stringAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PrivaTorCardDataResponse")
      append(')')
    }
}
