/*
 * Decodes and encodes SearchHomeResponse. Each property goes to an adapter obtained from the
 * injected Moshi at construction and reused on every call. fromJson collects values into nullable
 * locals while scanning the object, then enforces the two required properties when it builds the
 * result. A payload missing id or sections therefore fails with a JsonDataException. The header
 * object is decoded by Moshi's adapter for SearchHomeHeaderResponse, and sections stay untyped.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SearchHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHomeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "header",
      "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Requested with the same String type as stringAdapter. Only the code around it differs: it
   * accepts null for baseImageUrl, while id rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "baseImageUrl")

  private val nullableSearchHomeHeaderResponseAdapter:
      JsonAdapter<SearchHomeHeaderResponse?> = moshi.adapter(SearchHomeHeaderResponse::class.java,
      emptySet(), "header")

  /**
   * Elements of sections are decoded by whatever adapter this Moshi provides for Any, so callers
   * receive untyped values.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "sections")

  public override fun fromJson(reader: JsonReader): SearchHomeResponse {
    var _reader: JsonReader = reader
    var id: String? = null
    var baseImageUrl: String? = null
    var header: SearchHomeHeaderResponse? = null
    var sections: List<Any>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails at once through unexpectedNull. An absent id key is
          // a separate case, handled after the loop by missingProperty.
          id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id",
              _reader)
        }
        1 -> baseImageUrl = nullableStringAdapter.fromJson(_reader)
        2 -> header = nullableSearchHomeHeaderResponseAdapter.fromJson(_reader)
        3 -> {
          sections = listOfAnyAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sections",
              "sections", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Example: {"id":"h1","sections":[]} yields id h1, empty sections and null baseImageUrl and
    // header; dropping sections throws instead.
    return SearchHomeResponse(
        id = id ?: throw Util.missingProperty("id", "id", _reader),
        baseImageUrl = baseImageUrl,
        header = header,
        sections = sections ?: throw Util.missingProperty("sections", "sections", _reader)
    )
  }

  public override fun toJson(_writer: JsonWriter, value_: SearchHomeResponse?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("id")
    stringAdapter.toJson(_writer, value_.id)
    _writer.name("baseImageUrl")
    nullableStringAdapter.toJson(_writer, value_.baseImageUrl)
    _writer.name("header")
    nullableSearchHomeHeaderResponseAdapter.toJson(_writer, value_.header)
    _writer.name("sections")
    listOfAnyAdapter.toJson(_writer, value_.sections)
    _writer.endObject()
  }

  public override fun toString(): String {
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("SearchHomeResponse").append(')')
    return result.toString()
  }
}
