/*
 * Converts OpeningHourResponse to and from a JSON object with the keys dayOfWeek, openingTime and
 * closingTime. fromJson reads the keys in any order into nullable locals and builds the object
 * only after the whole JSON object is consumed. A null value fails at once, and a missing key
 * fails at the end. toJson writes the three keys in a fixed order. The string and date conversions
 * come from the Moshi passed to the constructor, so the time format depends on the Date adapter
 * registered there.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

public class OpeningHourResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpeningHourResponse>() {
  /**
   * The order here sets the index selectName returns: 0 for dayOfWeek, 1 for openingTime and 2 for
   * closingTime, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek",
      "openingTime", "closingTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dayOfWeek")

  /**
   * This one adapter serves both openingTime and closingTime.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "openingTime")

  public override fun fromJson(reader: JsonReader): OpeningHourResponse? {
    reader.beginObject()
    var dayOfWeek: String? = null
    var openingTime: Date? = null
    var closingTime: Date? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null throws here
        // rather than at the missing-key check.
        0 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
        1 -> openingTime = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("openingTime", "openingTime", reader)
        2 -> closingTime = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("closingTime", "closingTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, which throws missingProperty naming that
    // field.
    return OpeningHourResponse(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        openingTime = openingTime ?: throw Util.missingProperty("openingTime", "openingTime",
            reader),
        closingTime = closingTime ?: throw Util.missingProperty("closingTime", "closingTime",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, response: OpeningHourResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, response.dayOfWeek)
    writer.name("openingTime")
    dateAdapter.toJson(writer, response.openingTime)
    writer.name("closingTime")
    dateAdapter.toJson(writer, response.closingTime)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the string: 21 for the prefix, 19 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("OpeningHourResponse").append(')') }
}
