/*
 * Converts CatalogItemV2CardDataResponse to and from a JSON object with Moshi. The constructor
 * gets one delegate adapter per value type from the given Moshi. fromJson matches each key against
 * a fixed name table, hands the value to the matching delegate, and builds the response once the
 * object ends. toJson writes all twelve keys in one fixed order. Six fields (id, available,
 * currency, name, pricing, deliveryInfo) fail on an explicit JSON null and also when absent; the
 * other six accept either and stay null, and keys outside the table are skipped.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogItemV2CardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogItemV2CardDataResponse>() {
  /**
   * The position of each name fixes the index that selectName returns: "id" is 0 and
   * "deliveryInfo" is 11. Reordering or inserting a name means renumbering the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "available",
      "availabilityMessage", "action", "currency", "name", "itemImageUrl", "merchantImageUrl",
      "pricing", "givesFreeDelivery", "rating", "deliveryInfo")

  /**
   * Shared by id, currency and name even though it is requested with "id"; it may return null,
   * which the call sites turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Only used for "available"; a JSON null still comes back as null and is rejected at the call
   * site.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  /**
   * Shared by the four optional strings: availabilityMessage, action, itemImageUrl and
   * merchantImageUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availabilityMessage")

  private val pricingAdapter: JsonAdapter<CardDataResponse> =
      moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")

  /**
   * javaObjectType asks for the boxed Boolean type, matching the nullable givesFreeDelivery;
   * rating below does the same for Float.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "givesFreeDelivery")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

  private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse> =
      moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")

  override fun fromJson(reader: JsonReader): CatalogItemV2CardDataResponse {
    reader.beginObject()
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared. For optional fields, a missing key and an explicit null end up the same.
    var id: String? = null
    var available: Boolean? = null
    var availabilityMessage: String? = null
    var action: String? = null
    var currency: String? = null
    var name: String? = null
    var itemImageUrl: String? = null
    var merchantImageUrl: String? = null
    var pricing: CardDataResponse? = null
    var givesFreeDelivery: Boolean? = null
    var rating: Float? = null
    var deliveryInfo: DeliveryInfoResponse? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit null fails here at once. For example, {"id":null} throws unexpectedNull
        // during the loop, not missingProperty at construction.
        0 ->
            id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        1 ->
            available = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("available", "available", reader)
        // Optional, so a null result is stored as is.
        2 -> availabilityMessage = nullableStringAdapter.fromJson(reader)
        3 -> action = nullableStringAdapter.fromJson(reader)
        4 ->
            currency = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("currency", "currency", reader)
        5 ->
            name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        6 -> itemImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> merchantImageUrl = nullableStringAdapter.fromJson(reader)
        8 ->
            pricing = pricingAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("pricing", "pricing", reader)
        9 -> givesFreeDelivery = nullableBooleanAdapter.fromJson(reader)
        10 -> rating = nullableFloatAdapter.fromJson(reader)
        11 ->
            deliveryInfo = deliveryInfoAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deliveryInfo", "deliveryInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was absent from the object. For example, input lacking
    // "pricing" but complete otherwise throws missingProperty for pricing.
    return CatalogItemV2CardDataResponse(id ?: throw Util.missingProperty("id", "id", reader),
        available ?: throw Util.missingProperty("available", "available", reader),
        availabilityMessage,
        action,
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        itemImageUrl,
        merchantImageUrl,
        pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
        givesFreeDelivery,
        rating,
        deliveryInfo ?: throw Util.missingProperty("deliveryInfo", "deliveryInfo", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CatalogItemV2CardDataResponse?) {
    if (value_ == null) {
      // A null value is refused outright; callers that need null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("availabilityMessage")
    nullableStringAdapter.toJson(writer, value_.availabilityMessage)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("itemImageUrl")
    nullableStringAdapter.toJson(writer, value_.itemImageUrl)
    writer.name("merchantImageUrl")
    nullableStringAdapter.toJson(writer, value_.merchantImageUrl)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    writer.name("givesFreeDelivery")
    nullableBooleanAdapter.toJson(writer, value_.givesFreeDelivery)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("deliveryInfo")
    deliveryInfoAdapter.toJson(writer, value_.deliveryInfo)
    writer.endObject()
  }

  /**
   * 51 is only the starting capacity of the builder, not a limit on the text.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CatalogItemV2CardDataResponse").append(')')
    }
}
