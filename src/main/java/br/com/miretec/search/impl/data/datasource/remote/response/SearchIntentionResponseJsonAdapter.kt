/*
 * Converts SearchIntentionResponse to and from JSON, and all three properties are mandatory.
 * fromJson loops over the object's keys, stores matches in nullable locals and skips unknown keys
 * with their values. After endObject it checks each local and throws a JsonDataException naming
 * the first absent property. toJson writes the three keys in declaration order.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SearchIntentionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchIntentionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("intentionLabel", "intentionType",
      "intentionFilter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "intentionLabel")

  /**
   * Built from a parameterized Map<String, String> type, so the filter object is read into a map
   * keyed and valued by strings.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "intentionFilter")

  public override fun fromJson(reader: JsonReader): SearchIntentionResponse {
    var _reader: JsonReader = reader
    var intentionLabel: String? = null
    var intentionType: String? = null
    var intentionFilter: Map<String, String>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // Label and type share one String adapter. A JSON null for either throws at once instead
        // of waiting for the missing-property check.
        0 -> {
          intentionLabel = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
              "intentionLabel", "intentionLabel", _reader)
        }
        1 -> {
          intentionType = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("intentionType",
              "intentionType", _reader)
        }
        2 -> {
          intentionFilter = mapOfStringStringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("intentionFilter", "intentionFilter", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Checks run in argument order, so a payload lacking both intentionType and intentionFilter
    // reports intentionType.
    return SearchIntentionResponse(
        intentionLabel = intentionLabel ?: throw Util.missingProperty("intentionLabel",
            "intentionLabel", _reader),
        intentionType = intentionType ?: throw Util.missingProperty("intentionType",
            "intentionType", _reader),
        intentionFilter = intentionFilter ?: throw Util.missingProperty("intentionFilter",
            "intentionFilter", _reader)
    )
  }

  public override fun toJson(_writer: JsonWriter, value_: SearchIntentionResponse?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("intentionLabel")
    stringAdapter.toJson(_writer, value_.intentionLabel)
    _writer.name("intentionType")
    stringAdapter.toJson(_writer, value_.intentionType)
    _writer.name("intentionFilter")
    mapOfStringStringAdapter.toJson(_writer, value_.intentionFilter)
    _writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 45 fits the 21-character prefix, the 23-character class name and the closing
    // parenthesis.
    val result = StringBuilder(45)
    result.append("GeneratedJsonAdapter(").append("SearchIntentionResponse").
        append(')')
    return result.toString()
  }
}
