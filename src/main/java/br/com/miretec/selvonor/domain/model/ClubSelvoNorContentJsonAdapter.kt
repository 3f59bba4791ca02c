/*
 * Reads and writes ClubSelvoNorContent as a JSON object through Moshi's streaming API. Two
 * delegate adapters are built once from the Moshi instance and shared across fields. A non-null
 * string adapter serves the four required fields, and a nullable one serves action and trackingId.
 * fromJson fills locals field by field and skips unknown names. Only after the object closes does
 * it build the instance, failing if a required field was never seen. toJson writes all six names
 * in declaration order.
 */
package br.com.miretec.selvonor.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ``` class ClubSelvoNorContent(
 *   @Json(name = "tag") val tag: String,
 *   @Json(name = "title") val title: String,
 *   @Json(name = "subtitle") val subtitle: String,
 *   @Json(name = "imageUrl") val imageUrl: String,
 *   @Json(name = "action") val action: String?,
 *   @Json(name = "trackingId") val trackingId: String?
 * ) ```
 */
public class ClubSelvoNorContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubSelvoNorContent>() {
  /**
   * Indexes 0 to 5 here are what selectName returns and what the when branches match, so
   * reordering this list requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "title", "subtitle",
      "imageUrl", "action", "trackingId")

  /**
   * Although requested under the name tag, this adapter is reused for title, subtitle and imageUrl
   * as well.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  public override fun fromJson(reader: JsonReader): ClubSelvoNorContent? {
    // Each local stays null until its name is read, so null after the loop means the field was
    // absent; a repeated name keeps the last value.
    var tag: String? = null
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var action: String? = null
    var trackingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once, so {"tag":null,...} throws before any
        // later field is read.
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        // For optional fields, a JSON null and an absent name both leave the value null.
        4 -> action = nullableStringAdapter.fromJson(reader)
        5 -> trackingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and its value lets extra fields pass without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order tag, title, subtitle, imageUrl, and the first
    // missing one is reported; an object with only title and imageUrl fails on tag.
    return ClubSelvoNorContent(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        action = action,
        trackingId = trackingId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ClubSelvoNorContent?) {
    // Writing a null value is refused; a nullSafe wrapper is needed to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, value.trackingId)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(ClubSelvoNorContent); the 45 only presizes the builder.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClubSelvoNorContent").append(')')
      }
}
