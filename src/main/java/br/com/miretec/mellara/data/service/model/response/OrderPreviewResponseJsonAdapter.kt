/*
 * Converts between JSON objects and OrderPreviewResponse, whose only property is store. A delegate
 * adapter obtained from Moshi reads and writes that object. fromJson keeps store and skips every
 * other name. A missing or null store throws instead of returning a value.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class OrderPreviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderPreviewResponse>() {
  /**
   * Index 0 from selectName means "store"; every other name yields -1.
   */
  private val options: Options = Options.of("store")

  private val storeDataResponseAdapter: JsonAdapter<StoreDataResponse> =
      moshi.adapter(StoreDataResponse::class.java, emptySet(), "store")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderPreviewResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderPreviewResponse {
    var store: StoreDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for store fails here through unexpectedNull; an absent store fails after
        // endObject through missingProperty.
        0 -> store = storeDataResponseAdapter.fromJson(reader) ?: throw unexpectedNull("store",
            "store", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, so an unknown name with a
          // structured value does not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderPreviewResponse(
      store = store ?: throw missingProperty("store", "store", reader)
    )
  }

  /**
   * Writes the single store name and delegates its value; a null response is rejected rather than
   * written.
   */
  override fun toJson(writer: JsonWriter, response: OrderPreviewResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store")
    storeDataResponseAdapter.toJson(writer, response.store)
    writer.endObject()
  }
}
