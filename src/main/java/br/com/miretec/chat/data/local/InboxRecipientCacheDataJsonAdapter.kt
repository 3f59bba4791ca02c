/*
 * Converts InboxRecipientCacheData to and from a JSON object with optional name and imageUrl keys,
 * using one nullable String adapter for both fields. Neither field is required, so fromJson never
 * throws for a missing key: {} yields both fields as null, and unknown keys are skipped.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InboxRecipientCacheDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InboxRecipientCacheData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The capacity 45 equals the 21 + 23 + 1 characters of the built text.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("InboxRecipientCacheData").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): InboxRecipientCacheData {
    reader.beginObject()
    var name: String? = null
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxRecipientCacheData(
      name = name,
      imageUrl = imageUrl,
    )
  }

  /**
   * A null value throws; wrapping the adapter with nullSafe() writes JSON null instead. Null
   * fields are still written with their keys.
   */
  override fun toJson(writer: JsonWriter, value: InboxRecipientCacheData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
