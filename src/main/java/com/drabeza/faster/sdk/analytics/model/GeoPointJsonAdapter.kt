/*
 * Reads and writes GeoPoint as a JSON object with latitude and longitude through one Double
 * adapter. Both fields are required and have no defaults, so fromJson builds GeoPoint directly
 * with no mask or reflective constructor. Unknown keys are skipped.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GeoPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoPoint>() {
  /**
   * Index 0 is latitude and index 1 is longitude, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): GeoPoint {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object raises missingProperty naming that key. A null value has
    // already failed while reading, so neither coordinate silently becomes 0.0.
    return GeoPoint(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  /**
   * Always writes latitude before longitude.
   */
  override fun toJson(writer: JsonWriter, value: GeoPoint?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * A capacity of 30 is exactly the length of GeneratedJsonAdapter(GeoPoint).
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GeoPoint").append(')') }
}
