/*
 * Converts JSON objects to and from MerchantWithCatalogItemsCarouselItemResponse with Moshi.
 * fromJson reads names in any order into local nullable slots and checks the required ones only
 * after the object closes, so a required name can appear anywhere. toJson writes all nine
 * properties in one fixed order. The delegate adapters are fetched from the Moshi instance at
 * construction and reused on every call.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MerchantWithCatalogItemsCarouselItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantWithCatalogItemsCarouselItemResponse>() {
  /**
   * selectName returns an entry's index in this list, so the when branches in fromJson depend on
   * this order, and inserting a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action",
      "contentDescription", "isMerchantAvailable", "merchantImageUrl",
      "catalogItemImageUrl", "merchantName", "merchantId", "isFavorite")

  /**
   * Shared by id, action and both image URL properties, all of which reject JSON null in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMerchantAvailable")

  /**
   * The boxed Boolean adapter lets isFavorite stay null, unlike the primitive adapter used for
   * isMerchantAvailable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

  override fun fromJson(reader: JsonReader): MerchantWithCatalogItemsCarouselItemResponse {
    reader.beginObject()
    var id: String? = null
    var action: String? = null
    var contentDescription: String? = null
    var isMerchantAvailable: Boolean? = null
    var merchantImageUrl: String? = null
    var catalogItemImageUrl: String? = null
    var merchantName: String? = null
    var merchantId: String? = null
    var isFavorite: Boolean? = null
    // Each recognized name overwrites its slot, so a duplicate name keeps its last value, and an
    // absent nullable property stays null just as an explicit JSON null would.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails here at once, naming both the property and the
        // JSON name, rather than waiting until construction.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        2 -> contentDescription = nullableStringAdapter.fromJson(reader)
        3 -> isMerchantAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMerchantAvailable", "isMerchantAvailable", reader)
        4 -> merchantImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantImageUrl", "merchantImageUrl", reader)
        5 -> catalogItemImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("catalogItemImageUrl", "catalogItemImageUrl", reader)
        6 -> merchantName = nullableStringAdapter.fromJson(reader)
        7 -> merchantId = nullableStringAdapter.fromJson(reader)
        8 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required slot still null here was never present, so missingProperty throws with the
    // reader's path; arguments are checked in the order written, so an object holding only "id"
    // and "action" fails on isMerchantAvailable.
    return MerchantWithCatalogItemsCarouselItemResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        action = action ?: throw missingProperty("action", "action", reader),
        contentDescription = contentDescription,
        isMerchantAvailable = isMerchantAvailable ?: throw missingProperty("isMerchantAvailable", "isMerchantAvailable", reader),
        merchantImageUrl = merchantImageUrl ?: throw missingProperty("merchantImageUrl", "merchantImageUrl", reader),
        catalogItemImageUrl = catalogItemImageUrl ?: throw missingProperty("catalogItemImageUrl", "catalogItemImageUrl", reader),
        merchantName = merchantName,
        merchantId = merchantId,
        isFavorite = isFavorite
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantWithCatalogItemsCarouselItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls; whether a null name/value pair is emitted or
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value_.contentDescription)
    writer.name("isMerchantAvailable")
    booleanAdapter.toJson(writer, value_.isMerchantAvailable)
    writer.name("merchantImageUrl")
    stringAdapter.toJson(writer, value_.merchantImageUrl)
    writer.name("catalogItemImageUrl")
    stringAdapter.toJson(writer, value_.catalogItemImageUrl)
    writer.name("merchantName")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchantId")
    nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("isFavorite")
    nullableBooleanAdapter.toJson(writer, value_.isFavorite)
    writer.endObject()
  }

  /**
   * The capacity 66 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 44 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MerchantWithCatalogItemsCarouselItemResponse")
      append(')')
    }
}
