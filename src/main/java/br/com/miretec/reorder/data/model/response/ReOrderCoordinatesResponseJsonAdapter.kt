/*
 * Maps JSON objects with "latitude" and "longitude" keys to ReOrderCoordinatesResponse and back,
 * using one Double adapter for both. fromJson keeps each value in a nullable local while it scans
 * names, skips unknown names, and builds the object only after endObject. A key that is absent or
 * holds null makes it throw, since both properties are non-null Doubles; toJson writes latitude
 * first, then longitude.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReOrderCoordinatesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReOrderCoordinatesResponse>() {
  /**
   * Index 0 selects the latitude branch and index 1 the longitude branch in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  public override fun fromJson(reader: JsonReader): ReOrderCoordinatesResponse {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"latitude": 1.5}, longitude is still null here, so missingProperty for "longitude" is
    // thrown.
    return ReOrderCoordinatesResponse(
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReOrderCoordinatesResponse?) {
    // Nullable values must be wrapped with nullSafe() before reaching this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReOrderCoordinatesResponse").append(')')
    }
}
