/*
 * Converts ChatSummaryMessageResponse values to and from a JSON object holding the sentAt key.
 * fromJson reads keys until the object ends, skipping unknown ones, and builds the value only if
 * sentAt was seen. toJson requires a non-null value and writes sentAt through the same long
 * delegate.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatSummaryMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSummaryMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sentAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "sentAt")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChatSummaryMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChatSummaryMessageResponse {
    reader.beginObject()
    var sentAt: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for sentAt fails here, whereas a missing sentAt is detected only after the
        // loop.
        0 -> sentAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt", "sentAt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":1}, the other key is skipped and sentAt stays null, so missingProperty's
    // exception is thrown instead of an object being returned.
    return ChatSummaryMessageResponse(
        sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSummaryMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sentAt")
    longAdapter.toJson(writer, value_.sentAt)
    writer.endObject()
  }
}
