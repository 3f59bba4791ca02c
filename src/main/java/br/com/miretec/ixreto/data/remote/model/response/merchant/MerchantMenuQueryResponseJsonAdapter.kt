/*
 * Converts MerchantMenuQueryResponse to and from JSON, delegating its one "data" field to the
 * MerchantMenuDataResponse adapter from Moshi. Reading skips unknown keys. A null or absent "data"
 * raises a Moshi error naming the property data_, so a parsed response always has data. Writing
 * rejects a null response.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.MerchantMenuDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantMenuQueryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantMenuQueryResponse>() {
  /**
   * Only the "data" key is recognized; it maps to index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val merchantMenuDataResponseAdapter: JsonAdapter<MerchantMenuDataResponse> =
      moshi.adapter(MerchantMenuDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): MerchantMenuQueryResponse {
    var data: MerchantMenuDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data fails here, before the end of the object.
          data = this.merchantMenuDataResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response object with no "data" key reaches this point with data still null and throws
    // missingProperty.
    return MerchantMenuQueryResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantMenuQueryResponse?) {
    // Callers writing nullable values must wrap this adapter in nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    merchantMenuDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Capacity 47 equals 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("MerchantMenuQueryResponse").append(')')
  }
}
