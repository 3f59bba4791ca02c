/*
 * Reads and writes MimeRaUnsolvedOptions, mapping its contactUnsolvedOptions string list to the
 * JSON key "options".
 */
package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MimeRaUnsolvedOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MimeRaUnsolvedOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("options")

  /**
   * Moshi's List<String> adapter parses the array; the last argument is the property name Moshi
   * uses in its error messages.
   */
  private val unsolvedOptionsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "contactUnsolvedOptions")

  override fun fromJson(reader: JsonReader): MimeRaUnsolvedOptions {
    reader.beginObject()
    var contactUnsolvedOptions: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unrecognised keys select -1 and are skipped; an explicit null under "options" throws
        // unexpectedNull.
        0 -> contactUnsolvedOptions =
            unsolvedOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contactUnsolvedOptions", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, while an empty array passes and yields an empty list.
    return MimeRaUnsolvedOptions(
        contactUnsolvedOptions ?: throw Util.missingProperty("contactUnsolvedOptions", "options",
            reader)
    )
  }

  /**
   * A null value is refused with NullPointerException; callers that need null output wrap the
   * adapter in nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: MimeRaUnsolvedOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    unsolvedOptionsAdapter.toJson(writer, value.contactUnsolvedOptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MimeRaUnsolvedOptions").append(')') }
}
