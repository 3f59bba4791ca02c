/*
 * Converts between a JSON object and GeometryPointResponse using Moshi, and handles only the
 * "coordinates" array of numbers. fromJson matches each name against a fixed option table and
 * passes the array to a list adapter that is built once, at construction. toJson writes that same
 * single key back.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GeometryPointResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeometryPointResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  /**
   * Capacity 43 is the exact length: 21 characters of "GeneratedJsonAdapter(", 21 of the class
   * name and one ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GeometryPointResponse").append(')') }

  override fun fromJson(reader: JsonReader): GeometryPointResponse? {
    reader.beginObject()
    // If the key is missing, coordinates stays null; if it repeats, the last value wins.
    var coordinates: List<Double>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = nullableListOfDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeometryPointResponse(
        coordinates = coordinates,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeometryPointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    nullableListOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
