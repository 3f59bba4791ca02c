/*
 * Converts ExpectedActionResponse to and from JSON. Every property is nullable, so a missing key
 * and an explicit null both leave the property null, and fromJson never throws for an absent
 * field. One string adapter serves both title and message.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpectedActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpectedActionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
      "violationCodes")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "violationCodes")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExpectedActionResponse").append(')')
      } 

  override fun fromJson(reader: JsonReader): ExpectedActionResponse {
    var title: String? = null
    var message: String? = null
    var violationCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and with no null check a JSON null title is
        // stored as null.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> violationCodes = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpectedActionResponse(
        title = title,
        message = message,
        violationCodes = violationCodes
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpectedActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // All three names are written; null values are emitted or dropped according to the writer's
    // serializeNulls setting, and either form reads back to the same object.
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("violationCodes")
    listOfStringAdapter.toJson(writer, value.violationCodes)
    writer.endObject()
  }
}
