/*
 * Converts FilterResponse to and from a JSON object with the single key deliveryFee, delegating
 * its value to an adapter fetched from Moshi at construction; fromJson skips unknown keys and
 * toJson refuses a null object.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [FilterResponse]
 */
internal class FilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterResponse>() {

  /**
   * List of Json keys returned by server
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryFee")

  private val nullableDeliveryFeeFilterResponseAdapter: JsonAdapter<DeliveryFeeFilterResponse?> =
      moshi.adapter(DeliveryFeeFilterResponse::class.java, emptySet(), "deliveryFee")

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(FilterResponse)".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FilterResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FilterResponse {
    reader.beginObject()
    // Stays null when the key is absent, so the constructor parameter, which has no default, still
    // receives a value.
    var deliveryFee: DeliveryFeeFilterResponse? = null
    while (reader.hasNext()) {
      // Index 0 is the only known key; any other name yields -1 and is skipped along with its
      // value.
      when (reader.selectName(options)) {
        0 -> {
          deliveryFee = nullableDeliveryFeeFilterResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterResponse(
        deliveryFee = deliveryFee
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryFee")
    nullableDeliveryFeeFilterResponseAdapter.toJson(writer, value.deliveryFee)
    writer.endObject()
  }
}
