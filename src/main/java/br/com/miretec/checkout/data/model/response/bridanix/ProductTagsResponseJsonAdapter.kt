/*
 * Reads and writes ProductTagsResponse as a JSON object with fields group and tags. fromJson
 * throws as soon as either field holds an explicit null, and it skips names it does not know.
 * After the object closes, it throws again if either field never appeared. toJson writes both
 * fields in order and throws on a null value.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductTagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTagsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "group",
    "tags"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "group")

  /**
   * The parameterized List<String> type lets Moshi supply an adapter that reads each element as a
   * String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  override fun fromJson(reader: JsonReader): ProductTagsResponse {
    var group: String? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> group = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("group", "group", reader)
        1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"group":"a"} the loop ends with tags still null, so missingProperty throws here.
    return ProductTagsResponse(
      group = group ?: throw Util.missingProperty("group", "group", reader),
      tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTagsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    stringAdapter.toJson(writer, value.group)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductTagsResponse").append(')')
    }
}
