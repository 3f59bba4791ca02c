/*
 * Maps MerchantWithCatalogItemsCarouselCardResponse to and from a JSON object with exactly two
 * known keys, id and data. fromJson loops over the object's names, fills nullable locals and
 * ignores anything else. It then builds the response, throwing if either value is missing. toJson
 * mirrors this in a fixed order, id then data, using the two adapters looked up once at
 * construction.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantWithCatalogItemsCarouselDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantWithCatalogItemsCarouselCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantWithCatalogItemsCarouselCardResponse>() {
  /**
   * selectName returns 0 for id and 1 for data, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The empty set means no qualifier annotations; "data" is the name used in this lookup's error
   * messages.
   */
  private val dataAdapter: JsonAdapter<MerchantWithCatalogItemsCarouselDataResponse>
      =
      moshi.adapter(MerchantWithCatalogItemsCarouselDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MerchantWithCatalogItemsCarouselCardResponse {
    var id: String? = null
    var data: MerchantWithCatalogItemsCarouselDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id or data in the input throws immediately rather than waiting for the final
        // checks.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Any other key gives -1 and is dropped together with its value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here; for example an empty object {} fails on id first.
    return MerchantWithCatalogItemsCarouselCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: MerchantWithCatalogItemsCarouselCardResponse?) {
    // Only non-null values can be written; nullSafe() handles null outside this method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 66 is the exact string length: 21 for the prefix, 44 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MerchantWithCatalogItemsCarouselCardResponse")
      append(')')
    }
}
