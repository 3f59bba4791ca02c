/*
 * Reads and writes MenuCategoryResponse JSON with Moshi's streaming reader and writer, sending
 * both string fields through one shared String adapter. fromJson collects fields into nullable
 * locals in whatever order they arrive and skips unknown keys. It builds the object only after the
 * closing brace, so a required field that is absent or null raises an error.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuCategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuCategoryResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuCategoryResponse").append(')')
  }

  /**
   * Index order here fixes the when branches below: 0 is name and 1 is sectionId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sectionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): MenuCategoryResponse {
    var _reader: JsonReader = reader
    var name: String? = null
    var sectionId: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name",
            _reader)

        // A key that appears twice keeps its last value, because each branch overwrites its local.
        1 -> sectionId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sectionId",
            "sectionId", _reader)

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Missing keys are detected only here, after the whole object is consumed; for example
    // {"name":"A"} fails with missingProperty for sectionId.
    return MenuCategoryResponse(
        name = name ?: throw Util.missingProperty("name", "name", _reader),
        sectionId = sectionId ?: throw Util.missingProperty("sectionId", "sectionId", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuCategoryResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sectionId")
    stringAdapter.toJson(writer, value_.sectionId)
    writer.endObject()
  }
}
