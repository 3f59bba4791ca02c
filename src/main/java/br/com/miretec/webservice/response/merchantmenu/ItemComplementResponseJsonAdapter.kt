/*
 * Converts ItemComplementResponse to and from JSON with Moshi, reusing nested adapters for
 * strings, ints and the garnish list. fromJson matches each key to its index in options and
 * collects the values in nullable locals. It then builds the object and throws when a required
 * field is null or absent. toJson writes the same five keys in a fixed order. The Kotlin property
 * garnishItems maps to the JSON key garnishItens in both directions.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ItemComplementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemComplementResponse>() {
  /**
   * Key order fixes the indexes that selectName returns in fromJson, so inserting a key means
   * renumbering the when branches.
   */
  private val options: Options = Options.of("code", "name", "min", "max", "garnishItens")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")

  /**
   * Nullable, so an explicit JSON null or a missing key leaves garnishItems null instead of
   * failing.
   */
  private val nullableListOfGarnishResponseAdapter: JsonAdapter<List<GarnishResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GarnishResponse::class.java),
      emptySet(), "garnishItems")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ItemComplementResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemComplementResponse {
    var code: String? = null
    var name: String? = null
    var min: Int? = null
    var max: Int? = null
    var garnishItems: List<GarnishResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit null for code, name, min or
        // max throws at once.
        0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> min = intAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
        3 -> max = intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
        4 -> garnishItems = nullableListOfGarnishResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the object throw here, after the whole object has been
    // consumed; garnishItems may stay null.
    return ItemComplementResponse(
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        min = min ?: throw missingProperty("min", "min", reader),
        max = max ?: throw missingProperty("max", "max", reader),
        garnishItems = garnishItems
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemComplementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("min")
    intAdapter.toJson(writer, value.min)
    writer.name("max")
    intAdapter.toJson(writer, value.max)
    // Written under the JSON spelling garnishItens, so the output reads back through fromJson.
    writer.name("garnishItens")
    nullableListOfGarnishResponseAdapter.toJson(writer, value.garnishItems)
    writer.endObject()
  }
}
