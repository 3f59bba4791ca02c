/*
 * Converts ReplacementItemsResponse to and from a JSON object, passing each property to its own
 * Moshi adapter. fromJson collects the values into nullable locals while reading names, then
 * checks the required ones when it builds the result. A required property that holds JSON null
 * fails as soon as it is read, while a required property that is absent fails only after the
 * object has been read to its end. toJson writes all three keys in a fixed order.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ReplacementItemsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReplacementItemsResponse>() {
  /**
   * Index order here sets the case numbers in fromJson's when: 0 is the id, 1 the items, 2 the
   * metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("replacementListId",
      "replaceableItems", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "replacementListId")

  /**
   * A parameterized List type lets Moshi resolve an adapter for the element type.
   */
  private val replaceableItemsAdapter: JsonAdapter<List<ReplaceableItemsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReplaceableItemsResponse::class.java),
      emptySet(), "replaceableItems")

  private val metadataAdapter: JsonAdapter<ReplacementItemsMetadata> =
      moshi.adapter(ReplacementItemsMetadata::class.java, emptySet(), "metadata")


  override fun toString(): String {
    val answer=StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("ReplacementItemsResponse").append(')')
        .toString()

    return answer
  }

  override fun fromJson(reader: JsonReader): ReplacementItemsResponse {
    reader.beginObject()

    // These locals start null, so after the loop null means the key never appeared, unless an
    // explicit null was already rejected.
    var replacementListId: String? = null
    var replaceableItems: List<ReplaceableItemsResponse>? = null
    var metadata: ReplacementItemsMetadata? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, "replacementListId": null throws unexpectedNull here, before any later keys
        // are read.
        0 ->
            replacementListId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("replacementListId", "replacementListId",
                reader)
        // This is the only optional property, so a JSON null or a missing key both leave it null.
        1 -> replaceableItems = replaceableItemsAdapter.fromJson(reader)
        2 ->
            metadata = metadataAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // For example, {"replacementListId":"a"} reaches this point with metadata still null, so
    // missingProperty is thrown for metadata.
    return ReplacementItemsResponse(
        replacementListId = replacementListId
            ?: throw Util.missingProperty("replacementListId", "replacementListId",
            reader),
        replaceableItems = replaceableItems,
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReplacementItemsResponse?): Unit{
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("replacementListId")
    stringAdapter.toJson(writer, value_.replacementListId)
    writer.name("replaceableItems")
    // The key is written even when the list is null, and the writer's settings decide how that
    // null comes out.
    replaceableItemsAdapter.toJson(writer, value_.replaceableItems)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
