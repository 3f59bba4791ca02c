/*
 * Reads and writes a CatalogResponse as a JSON object with the keys id, baseImageUrl and sections.
 * fromJson scans the object's names and stores each matched value in a nullable local. It skips
 * unknown keys, then builds the response once the object closes. A missing or null id or sections
 * makes it throw, while baseImageUrl may be missing or null. toJson writes the same three names in
 * a fixed order through the same per-field adapters.
 */
package br.com.miretec.ixreto.data.remote.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
class CatalogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogResponse>() {
  /**
   * The order of these names sets the indices selectName returns below: 0 for id, 1 for
   * baseImageUrl, 2 for sections, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "baseImageUrl", "sections")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val baseImageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseImageUrl")

  /**
   * Elements are typed as Any, so Moshi's object adapter decodes each one into maps, lists,
   * strings, booleans or Double numbers.
   */
  private val sectionsAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "sections")

  override fun fromJson(reader: JsonReader): CatalogResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once, while an absent id is only caught after
        // the whole object is read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> baseImageUrl = baseImageUrlAdapter.fromJson(reader)
        2 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are detected here, after endObject, so the error carries
    // the reader's final path.
    return CatalogResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl,
        sections = sections ?: throw Util.missingProperty("sections", "sections",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogResponse?) {
    // Null roots are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("baseImageUrl")
    baseImageUrlAdapter.toJson(writer, value_.baseImageUrl)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CatalogResponse").append(')') }
}
