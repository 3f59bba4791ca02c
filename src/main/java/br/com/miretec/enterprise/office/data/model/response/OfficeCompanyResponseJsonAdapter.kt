/*
 * Reads and writes OfficeCompanyResponse as a JSON object with the required string keys id and
 * name. One String adapter serves both keys, and each value is gathered into a nullable local
 * before the data class is built.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfficeCompanyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeCompanyResponse>() {
  /**
   * Order matters: selectName returns 0 for id and 1 for name, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(" + "OfficeCompanyResponse" + ")"

  override fun fromJson(reader: JsonReader): OfficeCompanyResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed. For {"name":"A"}, the loop
    // finishes and the error is a missing id.
    return OfficeCompanyResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeCompanyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
