/*
 * Parses and writes AddressErrorResponse as a JSON object whose code, message and localizedMessage
 * strings are all mandatory. fromJson collects each key into a local and builds the object only
 * after the closing brace. As a result, a null value fails at its own key, while an absent key
 * fails at the end.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressErrorResponse>() {
  /**
   * The index order maps to the when branches: code 0, message 1, localizedMessage 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
      "localizedMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): AddressErrorResponse {
    var code: String? = null
    var message: String? = null
    var localizedMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming the property and the reader path.
        0 -> code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
        2 -> localizedMessage = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedMessage", "localizedMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":"E1","message":"m"} reaches here with localizedMessage still null and
    // throws missingProperty.
    return AddressErrorResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        localizedMessage = localizedMessage ?: throw Util.missingProperty("localizedMessage",
            "localizedMessage", reader))
  }

  public override fun toJson(writer: JsonWriter, value: AddressErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in fixed order.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("localizedMessage")
    stringAdapter.toJson(writer, value.localizedMessage)
    writer.endObject()
  }

  /**
   * Capacity 42 is 21 prefix characters, 20 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddressErrorResponse").append(')')
  }
}
