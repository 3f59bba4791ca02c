/*
 * Maps DeliveryTimeRangeFilterResponse to and from a JSON object with the keys minValue, maxValue
 * and selected. fromJson collects each key into a nullable local and builds the object only after
 * the JSON object ends, so key order does not matter. toJson writes the three names in a fixed
 * order. The type property is not part of the JSON.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryTimeRangeFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryTimeRangeFilterResponse>() {
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeliveryTimeRangeFilterResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("minValue", "maxValue", "selected")

  /**
   * This non-null Int adapter is shared by minValue and maxValue; selected uses the nullable
   * adapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minValue")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): DeliveryTimeRangeFilterResponse {
    var minValue: Int? = null
    var maxValue: Int? = null
    var selected: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a bound is rejected with an error instead of being stored.
        0 -> minValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue",
            "minValue", reader)
        1 -> maxValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue",
            "maxValue", reader)
        2 -> selected = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A bound that is still null here was never present, so missingProperty throws. For
    // {"minValue":10,"selected":2} the missing maxValue fails the parse, while
    // {"minValue":10,"maxValue":60} parses with selected set to null.
    return DeliveryTimeRangeFilterResponse(
        minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
        maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader),
        selected = selected,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryTimeRangeFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minValue")
    intAdapter.toJson(writer, value_.minValue)
    writer.name("maxValue")
    intAdapter.toJson(writer, value_.maxValue)
    writer.name("selected")
    nullableIntAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
