/*
 * Converts ChatResponse values to and from JSON objects using Moshi's streaming reader and writer.
 * The constructor asks the Moshi instance for one delegate adapter per distinct field type, and
 * both directions send each of the thirteen keys through those delegates. Reading matches keys by
 * their index in the options table and skips unknown keys. Only channelId and createdAt must end
 * up non-null. Writing names every key in a fixed order and hands each value to its delegate.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatResponse>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "lastMessage",
      "createdAt", "status", "type", "unreadCount", "orderUuid", "restaurantName", "merchantLogo",
      "orderCreatedAt", "orderNumber", "recipient", "dishName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  private val nullableLastMessageResponseAdapter: JsonAdapter<LastMessageResponse?> =
      moshi.adapter(LastMessageResponse::class.java, emptySet(), "lastMessage")

  /**
   * Built for the primitive long type, so unlike nullableLongAdapter it is not null-tolerant, and
   * a JSON null for createdAt fails inside the read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  /**
   * Shared by seven string fields (status, type, orderUuid, restaurantName, merchantLogo,
   * orderNumber, dishName), not only status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "orderCreatedAt")

  private val nullableChatRecipientResponseAdapter: JsonAdapter<ChatRecipientResponse?> =
      moshi.adapter(ChatRecipientResponse::class.java, emptySet(), "recipient")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChatResponse {
    reader.beginObject()
    var channelId: String? = null
    var lastMessage: LastMessageResponse? = null
    var createdAt: Long? = null
    var status: String? = null
    var type: String? = null
    var unreadCount: Int? = null
    var orderUuid: String? = null
    var restaurantName: String? = null
    var merchantLogo: String? = null
    var orderCreatedAt: Long? = null
    var orderNumber: String? = null
    var recipient: ChatRecipientResponse? = null
    var dishName: String? = null
    // A key that appears twice simply overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for channelId fails right here with a JsonDataException, while an
        // absent channelId is only caught after the loop.
        0 -> channelId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channelId", "channelId", reader)
        1 -> lastMessage = nullableLastMessageResponseAdapter.fromJson(reader)
        2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> unreadCount = nullableIntAdapter.fromJson(reader)
        6 -> orderUuid = nullableStringAdapter.fromJson(reader)
        7 -> restaurantName = nullableStringAdapter.fromJson(reader)
        8 -> merchantLogo = nullableStringAdapter.fromJson(reader)
        9 -> orderCreatedAt = nullableLongAdapter.fromJson(reader)
        10 -> orderNumber = nullableStringAdapter.fromJson(reader)
        11 -> recipient = nullableChatRecipientResponseAdapter.fromJson(reader)
        12 -> dishName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key, and
          // an unknown key holding a nested object or array is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"createdAt":5}, channelId is still null, so missingProperty throws before any
    // object is built. For {"channelId":"a","createdAt":5}, the eleven other fields come out null.
    return ChatResponse(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        lastMessage = lastMessage,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        status = status,
        type = type,
        unreadCount = unreadCount,
        orderUuid = orderUuid,
        restaurantName = restaurantName,
        merchantLogo = merchantLogo,
        orderCreatedAt = orderCreatedAt,
        orderNumber = orderNumber,
        recipient = recipient,
        dishName = dishName
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and each value goes through the
    // adapter matching its declared nullability.
    writer.beginObject()
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("lastMessage")
    nullableLastMessageResponseAdapter.toJson(writer, value_.lastMessage)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("unreadCount")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.name("orderUuid")
    nullableStringAdapter.toJson(writer, value_.orderUuid)
    writer.name("restaurantName")
    nullableStringAdapter.toJson(writer, value_.restaurantName)
    writer.name("merchantLogo")
    nullableStringAdapter.toJson(writer, value_.merchantLogo)
    writer.name("orderCreatedAt")
    nullableLongAdapter.toJson(writer, value_.orderCreatedAt)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("recipient")
    nullableChatRecipientResponseAdapter.toJson(writer, value_.recipient)
    writer.name("dishName")
    nullableStringAdapter.toJson(writer, value_.dishName)
    writer.endObject()
  }
}
