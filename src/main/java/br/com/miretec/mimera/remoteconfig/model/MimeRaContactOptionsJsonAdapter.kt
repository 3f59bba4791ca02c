/*
 * Reads and writes MimeRaContactOptions, whose contactOptions list maps to the JSON key "options".
 * Each element goes through the adapter Moshi resolves for ContactOption.
 */
package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MimeRaContactOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MimeRaContactOptions>() {
  /**
   * Any name outside this set selects -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options")

  private val contactOptionsAdapter: JsonAdapter<List<ContactOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactOption::class.java),
      emptySet(), "contactOptions")

  override fun fromJson(reader: JsonReader): MimeRaContactOptions {
    reader.beginObject()
    var contactOptions: List<ContactOption>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "options" throws at once; if the key repeats, the last value read
        // wins.
        0 -> contactOptions =
            contactOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactOptions",
                "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, so an object without "options" is fully consumed before
    // missingProperty is thrown.
    return MimeRaContactOptions(
        contactOptions ?: throw Util.missingProperty("contactOptions", "options", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; the list is always written under
   * "options", not "contactOptions".
   */
  override fun toJson(writer: JsonWriter, value: MimeRaContactOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    contactOptionsAdapter.toJson(writer, value.contactOptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MimeRaContactOptions").append(')') }
}
