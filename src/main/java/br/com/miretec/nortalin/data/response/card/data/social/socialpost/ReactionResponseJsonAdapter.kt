/*
 * Converts ReactionResponse to and from JSON objects keyed type, count and isReacted. fromJson
 * collects values by option index and skips unknown keys. Only type must be present and non-null.
 * toJson emits the three keys in the same order and refuses a null root value.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "isReacted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The boxed java.lang.Long type matches the nullable Long? field, unlike a primitive long.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReacted")

  public override fun fromJson(reader: JsonReader): ReactionResponse {
    var type: String? = null
    var count: Long? = null
    var isReacted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // count and isReacted accept null or absence, so a reaction holding only a type parses
        // with both left null.
        1 -> count = longAdapter.fromJson(reader)
        2 -> isReacted = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactionResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        count = count,
        isReacted = isReacted
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("count")
    longAdapter.toJson(writer, value.count)
    writer.name("isReacted")
    booleanAdapter.toJson(writer, value.isReacted)
    writer.endObject()
  }

  /**
   * 38 = 21 + 16 + 1, the exact length of the label built below.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReactionResponse").append(')')
  }
}
