/*
 * Reads and writes ContactReasonResponse as a flat JSON object with Moshi. fromJson matches each
 * key against an options table and stores each value in a local. Only after the object closes does
 * it build the response. toJson writes the three fields in a fixed order, and all three go through
 * one shared string adapter.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactReasonResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactReasonResponse>() {
  /**
   * The positions here are the indices selectName returns, so the when branches 0, 1 and 2 must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "label", "messageHeader")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemId")

  /**
   * A capacity of 43 is the exact result length: 21 prefix characters, 21 for the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContactReasonResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactReasonResponse {
    var itemId: String? = null
    var label: String? = null
    var messageHeader: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
            "itemId", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> messageHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messageHeader", "messageHeader", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws a missing-property error, so all three
    // keys are required.
    return ContactReasonResponse(
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        messageHeader = messageHeader ?: throw Util.missingProperty("messageHeader",
            "messageHeader", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactReasonResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    stringAdapter.toJson(writer, value.itemId)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("messageHeader")
    stringAdapter.toJson(writer, value.messageHeader)
    writer.endObject()
  }
}
