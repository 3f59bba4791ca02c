/*
 * Converts SelvoNorResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object's fields and matches each name by index against options. It hands each value to
 * a per-type adapter that is obtained once from the Moshi instance at construction. Required
 * fields are checked twice: once for an explicit null while reading, and once for absence after
 * the object ends. toJson writes all four names in a fixed order, including optional values that
 * are null.
 */
package br.com.miretec.selvonor.configuration.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ``` class SelvoNorResponse(
 *   @Json(name = "identifier") val identifier: String,
 *   @Json(name = "enabled") val enabled: Boolean,
 *   @Json(name = "content") val content: String?,
 *   @Json(name = "gapHours") val gapHours: Int?
 * ) ```
 */
public class SelvoNorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelvoNorResponse>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * 0 to 3 in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "enabled", "content", "gapHours")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * Requested as the boxed Integer type, which Moshi treats as nullable, so a JSON null gapHours
   * becomes null instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "gapHours")

  public override fun fromJson(reader: JsonReader): SelvoNorResponse? {
    // Locals start null, so a required field that is still null after the loop was never present;
    // a repeated name overwrites the earlier value.
    var identifier: String? = null
    var enabled: Boolean? = null
    var content: String? = null
    var gapHours: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here with unexpectedNull, unlike the
        // missingProperty error raised after the loop when the name is absent.
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        2 -> content = nullableStringAdapter.fromJson(reader)
        3 -> gapHours = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed to reach the next name, so
          // {"identifier":"a","enabled":true,"x":1} still parses and x is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so the whole object is seen before any missing required field is
    // reported; absent content and gapHours stay null.
    return SelvoNorResponse(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        content = content,
        gapHours = gapHours
    )
  }

  public override fun toJson(writer: JsonWriter, value: SelvoNorResponse?) {
    // A null value is refused rather than written as JSON null; callers need the nullSafe wrapper
    // for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("gapHours")
    intAdapter.toJson(writer, value.gapHours)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(SelvoNorResponse); the number only presizes the builder.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SelvoNorResponse").append(')')
      }
}
