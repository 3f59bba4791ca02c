/*
 * Reads and writes DistanceFilterResponse as a JSON object with the keys distanceFrom, distanceTo
 * and selected. fromJson collects the keys in any order into locals and checks the required ones
 * only after endObject. toJson writes all three names in a fixed order. The type property never
 * appears in the JSON.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DistanceFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistanceFilterResponse>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DistanceFilterResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("distanceFrom", "distanceTo",
      "selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "distanceFrom")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): DistanceFilterResponse {
    var distanceFrom: Int? = null
    var distanceTo: Int? = null
    var selected: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of options: 0 is distanceFrom, 1 is distanceTo, 2 is selected
      // and -1 is anything else, which is skipped with its value. A repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> distanceFrom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceFrom",
            "distanceFrom", reader)
        1 -> distanceTo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceTo",
            "distanceTo", reader)
        2 -> selected = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A bound that is absent from the object throws here; {"distanceFrom":0,"distanceTo":5} parses
    // with selected set to null.
    return DistanceFilterResponse(
        distanceFrom = distanceFrom ?: throw Util.missingProperty("distanceFrom", "distanceFrom",
            reader),
        distanceTo = distanceTo ?: throw Util.missingProperty("distanceTo", "distanceTo", reader),
        selected = selected,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DistanceFilterResponse?) {
    // Null input is refused, so callers that need to write nulls must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distanceFrom")
    intAdapter.toJson(writer, value_.distanceFrom)
    writer.name("distanceTo")
    intAdapter.toJson(writer, value_.distanceTo)
    writer.name("selected")
    nullableIntAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
