/*
 * Converts CreateGoogleAccountPhoneRequestBody to and from a JSON object with the keys
 * country_code and number. fromJson accepts the keys in any order and skips unknown ones. It
 * builds the body only after the object closes. toJson writes both keys in a fixed order, and no
 * state is kept between calls.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CreateGoogleAccountPhoneRequestBody].
 */
public class CreateGoogleAccountPhoneRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateGoogleAccountPhoneRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  /**
   * 57 is the exact length of the result: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CreateGoogleAccountPhoneRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateGoogleAccountPhoneRequestBody {
    var countryCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once; a repeated key overwrites the
        // earlier value.
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "country_code", reader)
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which missingProperty reports; countryCode is
    // checked before number.
    return CreateGoogleAccountPhoneRequestBody(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGoogleAccountPhoneRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
