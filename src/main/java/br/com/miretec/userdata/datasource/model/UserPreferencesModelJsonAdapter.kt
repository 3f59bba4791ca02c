/*
 * Reads and writes UserPreferencesModel as a JSON object with one required array field,
 * "preferences". The list adapter comes from Moshi for List<UserPreference>, so each element goes
 * through whatever adapter Moshi holds for UserPreference. fromJson skips unknown names and checks
 * that the field is present only after the object closes.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserPreferencesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPreferencesModel>() {
  /**
   * Capacity 42 is 21 prefix characters, 20 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserPreferencesModel").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("preferences")


  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose to
   * erasure.
   */
  private val listOfUserPreferenceAdapter: JsonAdapter<List<UserPreference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserPreference::class.java),
      emptySet(), "preferences")

  public override fun fromJson(reader: JsonReader): UserPreferencesModel {
    var preferences: List<UserPreference>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws here; an empty array gives an empty list.
        0 -> preferences =
            listOfUserPreferenceAdapter.fromJson(reader) ?: throw unexpectedNull("preferences",
            "preferences", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPreferencesModel(
      preferences = preferences ?: throw missingProperty("preferences", "preferences", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserPreferencesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    listOfUserPreferenceAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }
}
