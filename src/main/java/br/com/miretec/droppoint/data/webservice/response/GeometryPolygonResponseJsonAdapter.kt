/*
 * Maps a JSON object to GeometryPolygonResponse and back through its single "coordinates" key,
 * using Moshi. The value is three levels of nested number arrays, such as [[[1.0,2.0],[3.0,4.0]]].
 * One adapter, assembled from nested parameterized List types, reads and writes it.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GeometryPolygonResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeometryPolygonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  /**
   * Double is requested as its boxed class because list elements are objects.
   */
  private val nullableListOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Double::class.javaObjectType))), emptySet(),
      "coordinates")

  /**
   * 45 = 21 for the prefix + 23 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GeometryPolygonResponse").append(')') }

  override fun fromJson(reader: JsonReader): GeometryPolygonResponse? {
    reader.beginObject()
    var coordinates: List<List<List<Double>>>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = nullableListOfListOfListOfDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeometryPolygonResponse(
        coordinates = coordinates,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeometryPolygonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    nullableListOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
