/*
 * Converts MerchantCategoryDataResponse to and from JSON with Moshi, and both code and data are
 * required. Reading fills nullable locals in whatever key order the input uses, then builds the
 * object after endObject. Writing emits code and then data.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [MerchantCategoryDataResponse].
 */
class MerchantCategoryDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantCategoryDataResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val merchantCategoryItemsResponseAdapter: JsonAdapter<MerchantCategoryItemsResponse> =
      moshi.adapter(MerchantCategoryItemsResponse::class.java, emptySet(), "data")

  /**
   * The capacity 50 is the length of GeneratedJsonAdapter(MerchantCategoryDataResponse), which is
   * 21 + 28 + 1 characters.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MerchantCategoryDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): MerchantCategoryDataResponse {
    var code: String? = null
    // The local is named data_, and the error calls pass data_ as the property name and data as
    // the JSON name.
    var data_: MerchantCategoryItemsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            code = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("code", "code", reader)
        // The nested adapter can return null for a JSON null, and the elvis turns that into an
        // unexpected-null error instead of a null property.
        1 ->
            data_ = merchantCategoryItemsResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input such as {"code":"x"} reaches this point with data_ still null and throws a
    // missing-property error for data.
    return MerchantCategoryDataResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: MerchantCategoryDataResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, response.code)
    writer.name("data")
    merchantCategoryItemsResponseAdapter.toJson(writer, response.data)
    writer.endObject()
  }
}
