/*
 * Reads and writes QuavoNorQrCodeCheckoutContextRequest as a JSON object with the keys
 * app_version, platform, latitude and longitude. One String adapter serves both text fields, and
 * one Double adapter serves both coordinates; each is fetched once from Moshi at construction.
 * fromJson loops over the keys and stores each in a nullable local. Only after endObject does it
 * require all four, so the whole object is consumed before any missing key is reported.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class QuavoNorQrCodeCheckoutContextRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuavoNorQrCodeCheckoutContextRequest>() {
  /**
   * The position of each name here is the number selectName returns, so the branches 0 to 3 below
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_version", "platform",
      "latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersion")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutContextRequest {
    var latitude: Double? = null
    var longitude: Double? = null
    var appVersion: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersion",
            "app_version", reader)
        1 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
            "platform", reader)
        // For input such as latitude 1.5, the Double adapter returns 1.5 and it is stored. A JSON
        // null throws instead of leaving the coordinate unset.
        2 -> {
          val latitude_ = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
              "latitude", reader)
          latitude = latitude_
        }
        3 -> {
          val longitude_ = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
              "longitude", reader)
          longitude = longitude_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never seen throws missingProperty, naming both the Kotlin property and the
    // JSON key. For example, an object without longitude fails here.
    return QuavoNorQrCodeCheckoutContextRequest(
        appVersion = appVersion ?: throw missingProperty("appVersion", "app_version", reader),
        platform = platform ?: throw missingProperty("platform", "platform", reader),
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutContextRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_version")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("QuavoNorQrCodeCheckoutContextRequest").append(')')
      }
}
