/*
 * Converts RestaurantReviewAveragesCriteria to and from a JSON object with Moshi. fromJson matches
 * keys through options and reads each value with delegate adapters that are built once in the
 * constructor. It builds the object only after the whole JSON object is consumed. toJson writes
 * both fields in a fixed order.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestaurantReviewAveragesCriteriaJsonAdapter(moshi: Moshi) :
  JsonAdapter<RestaurantReviewAveragesCriteria>() {
  /**
   * Index order here fixes the when branches in fromJson: 0 is type and 1 is restaurant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "restaurant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "restaurant")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestaurantReviewAveragesCriteria").append(')') }

  public override fun fromJson(reader: JsonReader): RestaurantReviewAveragesCriteria {
    var type: String? = null
    var restaurant: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra fields are skipped rather than
      // failing, and a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> restaurant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant",
            "restaurant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are still null here and throw missingProperty, while an explicit JSON null
    // already threw unexpectedNull while reading.
    return RestaurantReviewAveragesCriteria(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RestaurantReviewAveragesCriteria?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("restaurant")
    booleanAdapter.toJson(writer, value.restaurant)
    writer.endObject()
  }
}
