/*
 * Reads and writes HistoryChangesResponse with Moshi, and both bag and patchIds are required. The
 * bag object goes to the adapter Moshi supplies for BagDiffResponse, and patchIds goes to a
 * List<String> adapter. fromJson holds both values in locals until the object closes. toJson
 * writes bag first, then patchIds.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [HistoryChangesResponse] with Moshi.
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
public class HistoryChangesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryChangesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bag", "patchIds")

  private val bagDiffResponseAdapter: JsonAdapter<BagDiffResponse> =
      moshi.adapter(BagDiffResponse::class.java, emptySet(), "bag")

  /**
   * The List<String> type is built with Types.newParameterizedType because a plain class literal
   * would lose the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "patchIds")

  override fun toString(): String {
    // 44 characters: 21 for the prefix, 22 for HistoryChangesResponse and 1 for the closing
    // parenthesis.
    val builder = StringBuilder(44)
    builder.append("GeneratedJsonAdapter(").append("HistoryChangesResponse").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): HistoryChangesResponse {
    var bag: BagDiffResponse? = null
    var patchIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bag = bagDiffResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bag", "bag", reader)
        // An explicit null list fails here, while an empty array is accepted as an empty list.
        1 -> patchIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("patchIds", "patchIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HistoryChangesResponse(
        bag = bag ?: throw Util.missingProperty("bag", "bag", reader),
        patchIds = patchIds ?: throw Util.missingProperty("patchIds", "patchIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HistoryChangesResponse?) {
    if (value == null) {
      // Callers must wrap this adapter with nullSafe to write nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bag")
    bagDiffResponseAdapter.toJson(writer, value.bag)
    writer.name("patchIds")
    listOfStringAdapter.toJson(writer, value.patchIds)
    writer.endObject()
  }
}
