/*
 * Converts AccountProfileResponse to and from a JSON object with the fields key and value. Reading
 * walks the object's names, matches each against a prebuilt options table, and throws a Moshi
 * error when a field is JSON null or absent. Names it does not know are skipped. Writing always
 * emits both fields and refuses a null root.
 */
package br.com.miretec.account.internal.legacy.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AccountProfileResponse], written in the form of a Moshi generated adapter.
 */
public class AccountProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountProfileResponse>() {
  /**
   * The index order here is what fromJson's branches match: 0 is key and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * javaPrimitiveType is used because value is a non-null boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "value")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AccountProfileResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountProfileResponse {
    var key: String? = null
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // A JSON null throws at once instead of being treated as a missing field.
        1 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // The name and its value are both skipped, so extra fields from the server do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name appears twice, the last value read is the one kept.
    return AccountProfileResponse(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
