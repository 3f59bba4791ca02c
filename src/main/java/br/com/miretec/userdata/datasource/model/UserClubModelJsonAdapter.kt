/*
 * Converts between a JSON object holding a single "tags" string array and UserClubModel with
 * Moshi. fromJson walks the object's names, hands the array to a list adapter built once in the
 * constructor, and skips unknown names. toJson writes only that one key.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserClubModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserClubModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserClubModel").append(')') }

  public override fun fromJson(reader: JsonReader): UserClubModel {
    var tags_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for tags fails here at once instead of being treated as absent. If the key
        // repeats, the last value wins.
        0 -> tags_ = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If tags never appeared, the read fails, because this adapter supplies no fallback value.
    return UserClubModel(
      tags = tags_ ?: throw missingProperty("tags", "tags", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserClubModel?) {
    // A null model is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
