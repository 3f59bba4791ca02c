/*
 * Reads and writes SearchHomeHeaderResponse as a JSON object with a single optional title key.
 * fromJson keeps the last title value it meets and skips every other key along with its value, so
 * extra fields from the server do no harm. toJson always emits the title name and leaves null
 * handling to the writer.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchHomeHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchHomeHeaderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): SearchHomeHeaderResponse {
    var _reader: JsonReader = reader
    var title: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return SearchHomeHeaderResponse(
        title = title
    )
  }

  public override fun toJson(_writer: JsonWriter, value_: SearchHomeHeaderResponse?): Unit {
    // A null object is rejected here instead of being written as JSON null; callers who want that
    // must use the nullSafe wrapper.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("title")
    stringAdapter.toJson(_writer, value_.title)
    _writer.endObject()
  }

  public override fun toString(): String {
    val result = StringBuilder(46)
    result.append("GeneratedJsonAdapter(").append("SearchHomeHeaderResponse").
        append(')')
    return result.toString()
  }
}
