/*
 * Converts InboxCacheData to and from a JSON object with Moshi. fromJson reads keys in any order,
 * sends each one through the options table to an adapter for its type, and keeps the results in
 * nullable locals. It checks the required fields only once the object closes. toJson writes the
 * keys in declaration order. The nested order, recipient and lastMessage objects are handled by
 * adapters taken from the same Moshi instance, so that instance must be able to supply them.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxCacheDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxCacheData>() {
  /**
   * Index order here drives the when branches in fromJson: id is 0 and lastMessage is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "unreadCount", "type",
      "status", "createdAt", "order", "recipient", "lastMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaPrimitiveType asks for the primitive int adapter; the field name only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unreadCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  private val inboxOrderCacheDataAdapter: JsonAdapter<InboxOrderCacheData> =
      moshi.adapter(InboxOrderCacheData::class.java, emptySet(), "order")

  private val inboxRecipientCacheDataAdapter: JsonAdapter<InboxRecipientCacheData> =
      moshi.adapter(InboxRecipientCacheData::class.java, emptySet(), "recipient")

  /**
   * Typed as nullable so that a null lastMessage can be both read and written.
   */
  private val nullableInboxLastMessageCacheDataAdapter:
      JsonAdapter<InboxLastMessageCacheData?> =
      moshi.adapter(InboxLastMessageCacheData::class.java, emptySet(), "lastMessage")

  /**
   * A capacity of 36 is 21 prefix characters, plus 14 for the class name, plus the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InboxCacheData").append(')')
  }

  /**
   * Each local starts as null, so after the loop a missing key can be told apart from a present
   * one.
   */
  override fun fromJson(reader: JsonReader): InboxCacheData {
    var id: String? = null
    var unreadCount: Int? = null
    var type: String? = null
    var status: String? = null
    var createdAt: Long? = null
    var order: InboxOrderCacheData? = null
    var recipient: InboxRecipientCacheData? = null
    var lastMessage: InboxLastMessageCacheData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value; a null for any required field throws here
      // and names that field.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
            "unreadCount", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        4 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        5 -> order = inboxOrderCacheDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "order", "order", reader)
        6 -> recipient = inboxRecipientCacheDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipient", "recipient", reader)
        // There is no null check here: an explicit null and an absent key both leave lastMessage
        // null.
        7 -> lastMessage = nullableInboxLastMessageCacheDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key never appeared, and this throws a
    // missing-property error. Arguments are checked in the order written, so an object holding
    // only unknown keys fails on id first.
    return InboxCacheData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
        lastMessage = lastMessage
    )
  }

  override fun toJson(writer: JsonWriter, value: InboxCacheData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they had when read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("unreadCount")
    intAdapter.toJson(writer, value.unreadCount)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("order")
    inboxOrderCacheDataAdapter.toJson(writer, value.order)
    writer.name("recipient")
    inboxRecipientCacheDataAdapter.toJson(writer, value.recipient)
    writer.name("lastMessage")
    nullableInboxLastMessageCacheDataAdapter.toJson(writer, value.lastMessage)
    writer.endObject()
  }
}
