/*
 * Converts InboxOrderCacheData to and from a JSON object with six keys. One nullable String
 * adapter is shared by orderId, storeName, storeLogo and dishName, a non-null String adapter
 * handles orderNumber, and a nullable Long adapter handles orderCreatedAt. fromJson fills local
 * variables while it scans the keys in any order, then builds the object after the closing brace
 * is consumed. toJson writes all six keys in declaration order, including keys whose value is
 * null.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxOrderCacheDataJsonAdapter(moshi: Moshi) : JsonAdapter<InboxOrderCacheData>() {

  /**
   * The indexes 0 to 5 that selectName returns follow this order, and the when branches below rely
   * on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("orderId", "orderNumber", "orderCreatedAt", "storeName", "storeLogo",
          "dishName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderNumber")

  /**
   * The boxed Long type allows orderCreatedAt to be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "orderCreatedAt")

  /**
   * The capacity 41 equals the 21 + 19 + 1 characters of the built text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InboxOrderCacheData").append(')')
   }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): InboxOrderCacheData {
    reader.beginObject()
    var orderId: String? = null
    var orderNumber: String? = null
    var orderCreatedAt: Long? = null
    var storeName: String? = null
    var storeLogo: String? = null
    var dishName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null for orderNumber throws here instead of being stored.
          orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
              "orderNumber", reader)
        }
        2 -> {
          orderCreatedAt = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          storeName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          storeLogo = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          dishName = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing orderNumber throws, while absent optional keys stay null; for example,
    // {"orderNumber":"42"} yields an object with only orderNumber set.
    return InboxOrderCacheData(
        orderId = orderId,
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
        orderCreatedAt = orderCreatedAt,
        storeName = storeName,
        storeLogo = storeLogo,
        dishName = dishName
    )
  }

  override fun toJson(writer: JsonWriter, value: InboxOrderCacheData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("orderCreatedAt")
    nullableLongAdapter.toJson(writer, value.orderCreatedAt)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value.storeName)
    writer.name("storeLogo")
    nullableStringAdapter.toJson(writer, value.storeLogo)
    writer.name("dishName")
    nullableStringAdapter.toJson(writer, value.dishName)
    writer.endObject()
  }
}
