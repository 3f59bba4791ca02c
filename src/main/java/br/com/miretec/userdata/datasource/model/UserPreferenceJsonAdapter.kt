/*
 * Reads and writes UserPreference as a JSON object with string fields "key" and "value", both
 * through one String adapter. fromJson gathers the fields into locals in any order and builds the
 * object only after the closing brace; toJson always writes key, then value.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreference>() {
  /**
   * Capacity 36 matches the text exactly: 21 prefix characters, 14 for the name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserPreference").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): UserPreference {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is key, 1 is value and -1 is any other name; a repeated name overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws here, while a JSON null has already thrown inside the
    // loop.
    return UserPreference(
      key = key ?: throw missingProperty("key", "key", reader),
      value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserPreference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
