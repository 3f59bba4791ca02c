/*
 * Reads and writes UserTagsModel as a JSON object with one required string array, "tags", through
 * a List<String> adapter from Moshi. fromJson skips other names and throws on a JSON null array.
 * It throws again after the object closes if the field never appeared. toJson writes the single
 * field.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserTagsModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserTagsModel>() {
  /**
   * Capacity 35 is 21 prefix characters, 13 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserTagsModel").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("tags")


  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  public override fun fromJson(reader: JsonReader): UserTagsModel {
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "tags" occurs twice, the later array replaces the earlier one.
        0 -> tags =
            listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so the reader moves past both halves of the
          // unknown pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTagsModel(
      tags = tags ?: throw missingProperty("tags", "tags", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserTagsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
