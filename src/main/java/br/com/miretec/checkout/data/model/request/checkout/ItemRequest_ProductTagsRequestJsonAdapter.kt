/*
 * Converts ItemRequest.ProductTagsRequest to and from a JSON object with the keys "group" and
 * "tags". Each value goes through an adapter obtained once from the Moshi instance passed to the
 * constructor. fromJson collects the fields into local variables while walking the object and
 * builds the request only after endObject, so both keys must appear with non-null values. toJson
 * writes them back in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItemRequest_ProductTagsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemRequest.ProductTagsRequest>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is "group" and 1 is "tags", so any
   * reordering must be matched in the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "tags")

  private val groupAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "group")

  private val tagsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tags")

  override fun fromJson(reader: JsonReader): ItemRequest.ProductTagsRequest {
    reader.beginObject()
    var group: String? = null
    var tags: List<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once. If a key appears twice, the later value
        // overwrites the earlier one.
        0 -> group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
        1 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object has been consumed, so a missing key is
    // reported even when other keys follow it.
    return ItemRequest.ProductTagsRequest(
        group = group ?: throw Util.missingProperty("group", "group", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: ItemRequest.ProductTagsRequest?) {
    // Null input is rejected rather than written as JSON null; callers that need null must wrap
    // this adapter with nullSafe().
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    groupAdapter.toJson(writer, request.group)
    writer.name("tags")
    tagsAdapter.toJson(writer, request.tags)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(52) {
      append("GeneratedJsonAdapter(").append("ItemRequest.ProductTagsRequest").append(')')
    }
  }
}
