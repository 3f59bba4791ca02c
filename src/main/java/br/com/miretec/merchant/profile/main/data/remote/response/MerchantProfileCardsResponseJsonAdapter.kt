/*
 * Reads and writes MerchantProfileCardsResponse with Moshi, matching JSON keys by their position
 * in a fixed options table. fromJson keeps each field in a nullable local and builds the object
 * only after the whole JSON object has been read, so key order in the JSON does not matter. toJson
 * always writes the three fields in the same fixed order.
 */
package br.com.miretec.merchant.profile.main.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MerchantProfileCardsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantProfileCardsResponse>() {
  /**
   * selectName returns the index in this table: 0 is id, 1 is baseImageUrl and 2 is sections.
   * Reordering it means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nested section objects come back as Moshi's generic maps and lists.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "sections")

  public override fun fromJson(reader: JsonReader): MerchantProfileCardsResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once. A key that is absent is caught later by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
        2 -> sections = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantProfileCardsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl",
            reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MerchantProfileCardsResponse?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("baseImageUrl")
    stringAdapter.toJson(writer, value.baseImageUrl)
    writer.name("sections")
    listOfAnyAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("MerchantProfileCardsResponse").append(')') }
}
