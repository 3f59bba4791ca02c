/*
 * Converts OpeningHourRawResponse to and from a JSON object whose three keys are all required and
 * non-null. fromJson matches keys by their index in the options table and stores each value in a
 * nullable local. After endObject it builds the model only if all three keys were seen. toJson
 * writes the three keys back in that same order.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class OpeningHourRawResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningHourRawResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "openingTime", "closingTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dayOfWeek")

  /**
   * One Long delegate, looked up with the primitive long class, serves both openingTime and
   * closingTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "openingTime")

  override fun fromJson(reader: JsonReader): OpeningHourRawResponse {
    reader.beginObject()
    var it: Int
    var dayOfWeek: String? = null
    var openingTime: Long? = null
    var closingTime: Long? = null
    while (reader.hasNext()) {
      it = reader.selectName(options)
      when (it) {
        -1 -> {
          // An unknown key is skipped together with its value, however deeply that value is
          // nested.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dayOfWeek = stringAdapter.fromJson(reader)
          if (dayOfWeek == null) {
            throw unexpectedNull("dayOfWeek", "dayOfWeek", reader)
          }
        }
        // A JSON null here fails at once with unexpectedNull, while a missing key is caught only
        // after the object ends. For example, {"dayOfWeek":"MONDAY","openingTime":0} is read fully
        // and then throws missingProperty for closingTime.
        1 -> {
          openingTime = longAdapter.fromJson(reader)
          if (openingTime == null) {
            throw unexpectedNull("openingTime", "openingTime", reader)
          }
        }
        2 -> {
          closingTime = longAdapter.fromJson(reader)
          if (closingTime == null) {
            throw unexpectedNull("closingTime", "closingTime", reader)
          }
        }
      }
    }
    reader.endObject()
    if (dayOfWeek == null) {
      throw missingProperty("dayOfWeek", "dayOfWeek", reader)
    }
    if (openingTime == null) {
      throw missingProperty("openingTime", "openingTime", reader)
    }
    val openingTime_value = openingTime
    if (closingTime == null) {
      throw missingProperty("closingTime", "closingTime", reader)
    }
    val closingTime_value = closingTime
    return OpeningHourRawResponse(dayOfWeek = dayOfWeek, openingTime=openingTime_value, closingTime=closingTime_value)
  }

  /**
   * Null input is rejected. All three properties are non-null, so every key is written with a
   * value.
   */
  override fun toJson(writer: JsonWriter, response: OpeningHourRawResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, response.dayOfWeek)
    writer.name("openingTime")
    longAdapter.toJson(writer, response.openingTime)
    writer.name("closingTime")
    longAdapter.toJson(writer, response.closingTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("OpeningHourRawResponse").append(')')
  }
}
