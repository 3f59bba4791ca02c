/*
 * Converts RestaurantReviewCustomerResponse to and from a JSON object whose only recognised key is
 * name, and every other key is skipped.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RestaurantReviewCustomerResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RestaurantReviewCustomerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestaurantReviewCustomerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RestaurantReviewCustomerResponse {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent name and a null name both leave name null, so no missing-property check
        // follows; for example, {} yields name = null.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestaurantReviewCustomerResponse(
        name = name
    )
  }

  /**
   * Passing a null response throws, so callers that need null output must wrap this adapter with
   * nullSafe(). A null name inside a response still goes through the nullable string adapter.
   */
  public override fun toJson(writer: JsonWriter, value: RestaurantReviewCustomerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
