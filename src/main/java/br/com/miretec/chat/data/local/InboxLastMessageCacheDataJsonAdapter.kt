/*
 * Converts InboxLastMessageCacheData to and from a JSON object with the keys message and
 * messageTimestamp, using a Moshi String adapter and a primitive long adapter. fromJson accepts
 * the keys in any order and throws when either value is absent or read as null. toJson always
 * writes both keys in a fixed order.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxLastMessageCacheDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InboxLastMessageCacheData>() {

  /**
   * selectName returns a key's position in this list, so 0 means message and 1 means
   * messageTimestamp; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "messageTimestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "messageTimestamp")

  /**
   * The capacity 47 matches the length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InboxLastMessageCacheData").append(')')
   }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): InboxLastMessageCacheData {
    reader.beginObject()
    var message: String? = null
    var messageTimestamp: Long? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins; an unknown key
    // such as "extra" is skipped together with its value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          messageTimestamp = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageTimestamp", "messageTimestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxLastMessageCacheData(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        messageTimestamp = messageTimestamp ?: throw Util.missingProperty("messageTimestamp",
            "messageTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InboxLastMessageCacheData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("messageTimestamp")
    longAdapter.toJson(writer, value.messageTimestamp)
    writer.endObject()
  }
}
